/*
 * Shows a dialog that previews one UserTravel in a vertical list and offers two buttons whose
 * clicks are forwarded to the host's Listener. onCreateView inflates ButtonRecyclerBinding, calls
 * the base class, sets the window animation and wires the buttons, while bindData fills the list
 * from Data. Provider creates the dialog through a FragmentManager, and Data carries the ticket
 * plus width and height proportions, both 1 by default.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.model.UserTravel
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListAdapter
import dialog.base.SizedDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import ticket.binding.ButtonRecyclerBinding
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider

class CancelPassDialog : SizedDialog<CancelPassDialog.Data>() {

    /**
     * bindListeners casts dialogListener to this type without a safe cast, so the host's listener
     * must implement both callbacks.
     */
    interface Listener : DialogListener {
        fun onConfirm()
        fun onCancel()
    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog() = CancelPassDialog()
    }

    data class Data(
        val ticket: UserTravel?,
        override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT
    ): ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }
    }

    override val layoutId = R.layout.cancel_pass
    override val cancelable = false

    private lateinit var binding: ButtonRecyclerBinding

    override fun bindData(data: Data, view: View) {
        // Cancellation is switched off again on each bind, on top of the overridden cancelable
        // property.
        setCancelable(false)

        // With a null ticket the recycler gets neither a layout manager nor an adapter and stays
        // empty.
        data.ticket?.let {
            // The single ticket is wrapped in a one-item list because TravelListAdapter takes a
            // list.
            val list = arrayListOf<UserTravel>()
            list.add(it)
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = TravelListAdapter(
                list.toList(),
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonRecyclerBinding.inflate(inflater, container, false)
        // binding is assigned before this call because bindData and bindListeners read the
        // lateinit field and would throw if reached first.
        super.onCreateView(inflater, container, savedInstanceState)
        applyWindowAnimations()
        bindListeners()
        return binding.root
    }

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.cancelPassAnimations)
    }

    private fun bindListeners() {
        with(dialogListener as Listener) {
            binding.secondaryButton.setListener { onConfirm() }
            binding.primaryButton.setListener { onCancel() }
            binding.secondaryButton.setText(getString(R.string.back_text))
            binding.primaryButton.setText(getString(R.string.cancel_pass_trip_button))
        }
    }
}
