/*
 * Shows a non-cancelable list of passengers, lets the user select one and reports the choice when
 * the action button is pressed. Data holds the passengers, the selected index (-1 for none) and
 * size proportions. Tapping a row calls selectPassenger, which copies the current data with the
 * new index and passes it to updateData. bindData builds the list adapter and enables the action
 * button only while an index is selected. onCreateView inflates the binding before the toolbar and
 * other binding users touch it.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import androidx.fragment.app.FragmentManager
import app.contracts.ViewCallbacks
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.dialog.PassengerListAdapter.Passenger
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import ticket.binding.RecyclerToolbarBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class SelectPassengerDialog : SizedDialog<SelectPassengerDialog.Data>() {

    // region Variables
    override val layoutId: Int = R.layout.dialog_select_passenger
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerToolbarBinding
    /**
     * Never reassigned, so isFullScreen always returns false.
     */
    private val fullScreen: Boolean = false
    // endregion



    data class Data(

        val passengers: List<Passenger>,
        val passengerSelected: Int = -1,
        val accessibilityManager: ViewCallbacks,

        override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT

    ) : ProportionProvider {

        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }

    }

    class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {

        // region Abstract methods
        override fun generateDialog() = SelectPassengerDialog()
        // endregion

    }

    // region Public interfaces
    interface Listener : DialogListener {

        fun onPassengerChosen(passenger: Passenger)

        fun onCancel()

    }
    // endregion


    fun selectPassenger(index: Int) {
        // With no data bound yet, the selection is dropped.
        val dialogData = currentData
        if (dialogData != null) {
            updateData(dialogData.copy(passengerSelected = index))
        }
    }

    override fun bindData(data: Data, view: View) {

        isCancelable = false
        bindListener()

        // An empty list leaves the recycler with no layout manager or adapter, and the index stays
        // -1, so the button is disabled.
        if (data.passengers.isNotEmpty()) {

            binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext(), androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
            val list = data.passengers.toMutableList()
            val selected = data.passengerSelected
            val manager = data.accessibilityManager
            // The clicked row's position comes back through onItemClick and becomes the new
            // passengerSelected.
            val adapter = PassengerListAdapter(
                listItems = list,
                selectedIndex = selected,
                onItemClick = { seat -> selectPassenger(seat) },
                listener = manager
            )

            binding.recyclerView.adapter = adapter

        }

        // For example, -1 disables the button, while 0 or higher enables it.
        binding.actionButton.setEnabled(data.passengerSelected != -1)

    }

    private fun bindListener() {

        // dialogListener must implement Listener, or this cast fails.
        val listener = dialogListener as Listener
        // The click handler keeps the data captured at this bind, so each rebind replaces it with
        // the latest selection.
        currentData?.let { dialogData ->

            binding.actionButton.setListener {
                // With passengerSelected = 2, this reports passengers[2].
                listener.onPassengerChosen(dialogData.passengers[dialogData.passengerSelected])
            }

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = RecyclerToolbarBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)

        setupToolbar()
        applyWindowAnimations()

        return binding.root
    }

    private fun setupToolbar() {

        binding.toolbar.setTitle(getString(R.string.select_passenger_title))
        binding.toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
            // Closing goes through onClose rather than Listener.onCancel.
            dialogListener?.onClose()
        })
    }

    private fun applyWindowAnimations() {
        // requireDialog throws if the fragment has no dialog yet.
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
    }

    fun isFullScreen(): Boolean = fullScreen

}
