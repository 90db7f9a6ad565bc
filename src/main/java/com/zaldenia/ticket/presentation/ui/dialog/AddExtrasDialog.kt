/*
 * Shows a travel booking's extras in a vertical list inside a sized dialog and reports the user's
 * choice to a listener. Extras from the arrival and departure lists are merged and deduplicated by
 * code before they reach ExtrasAdapter. The toolbar close button calls the listener's dismiss and
 * the action button calls its confirm, both through dialogListener. The lateinit binding used by
 * every view step is assigned only in onCreateView.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.TravelExtras
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.main.MainViewState.Toolbar.ToolbarButton
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.ButtonToolbarBinding
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import es.galvadex.easymvvm.android.ui.dialog.DialogState

class AddExtrasDialog : SizedDialog<AddExtrasDialog.Data>() {

    /**
     * Both proportions default to 1f, so a caller only needs to pass the extras.
     */
    data class Data(
        val extras: TravelExtras,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT,
        override val proportionWidth: Float? = DEFAULT_PROPORTION_WIDTH
    ): ProportionProvider {
        companion object {
            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }
    }

    /**
     * onClose has an empty default, so an implementer must supply only dismiss and confirm.
     */
    interface Listener : DialogListener {
        override fun onClose() {}
        fun dismiss()
        fun confirm()
    }

    class Provider(
        fragmentManager: FragmentManager
    ) : EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog(): DialogState<*> = AddExtrasDialog()
    }

    private lateinit var binding: ButtonToolbarBinding
    override val cancelable: Boolean = true
    override val layoutId: Int = R.layout.add_extras_dialog

    override fun bindData(data: Data, view: View) {
        // Setting isCancelable to false stops back presses and outside touches from closing the
        // dialog, leaving the toolbar close button as the way out.
        isCancelable = false
        binding.actionButton.setListener {
            confirmDialog()
        }
        binding.listView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Arrival extras come first, and distinctBy keeps the first item for each code. An extra
        // in both lists therefore appears once, as its arrival entry: arrival [A, B] plus
        // departure [B, C] gives A, B, C.
        val list = data.extras.arrivalExtras + data.extras.departureExtras
        binding.listView.adapter = ExtrasAdapter(list.distinctBy { it.code }.toList())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be assigned before super.onCreateView and setupToolbar run. The dialog's
        // view is binding.root, and whatever super returns is not used.
        binding = ButtonToolbarBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        setupToolbar()
        applyWindowAnimations()
        return binding.root
    }

    private fun setupToolbar() {
        binding.toolbar.setEndButton(
            ToolbarButton.CLOSE.toToolbarAction(requireContext(), ::dismissDialog)
        )
    }

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.windowAnimations)
    }

    /**
     * The safe cast makes the close tap do nothing when no Listener is attached.
     */
    private fun dismissDialog() {
        (dialogListener as? Listener)?.dismiss()
    }

    /**
     * As with dismissDialog, a missing or non-Listener dialogListener turns the action button into
     * a no-op.
     */
    private fun confirmDialog() {
        (dialogListener as? Listener)?.confirm()
    }
}
