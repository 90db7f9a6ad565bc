/*
 * Shows a dialog with a toolbar and a vertical list that has one row per Passenger.Type. Row
 * increments, row decrements, the action button and the toolbar close button are forwarded to
 * dialogListener when it is a PassengersListener. onCreateView sets up the toolbar, the adapter
 * and the listeners in that order, because bindListeners reads the adapter that setupPassengerList
 * assigns. Passenger data arrives through Data: setPassengers copies the current Data with a new
 * list and passes it to updateData, and bindData then pushes that list into the adapter.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.model.Passenger
import app.contracts.ViewCallbacks
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.ToolbarListBinding
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider

class PassengersDialog : SizedDialog<PassengersDialog.Data>() {
    override val layoutId = R.layout.dialog_passengers
    val isFullWidth = false
    /**
     * Assigned in onCreateView, so reading it before the view is inflated throws.
     */
    private lateinit var binding: ToolbarListBinding

    private fun applyWindowAnimations() {
        requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
    }

    private fun setupPassengerList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Every enum constant becomes a row, so the rows follow the declaration order of
        // Passenger.Type.
        val availablePassengers = Passenger.Type.values().toList()
        // The adapter gets a mutable copy of the current passengers, or an empty list when no Data
        // has been set yet.
        val selectedPassengers = currentData?.passengers?.toMutableList() ?: mutableListOf()
        val accessibility = currentData?.accessibilityManager
        binding.recyclerView.adapter = PassengersAdapter(
            listItems = availablePassengers,
            listPassengers = selectedPassengers,
            accessibilityHelper = accessibility
        )
    }

    private fun bindListeners() {
        // Captured once while onCreateView runs. If dialogListener is not a PassengersListener at
        // that moment, the lambdas below hold null and the row and button events are dropped.
        val listener = dialogListener as? PassengersListener
        (binding.recyclerView.adapter as? PassengersAdapter)?.apply {
            onIncrement = { passenger -> forwardPassengerAdd(listener, passenger) }
            onDecrement = { passenger -> forwardPassengerRemove(listener, passenger) }
        }

        binding.actionButton.setListener { forwardConfirm(listener) }
    }

    private fun forwardPassengerAdd(listener: PassengersListener?, passenger: Passenger.Type) {
        listener?.onPassengerAdded(passenger)
    }

    private fun forwardPassengerRemove(listener: PassengersListener?, passenger: Passenger.Type) {
        listener?.onPassengerRemoved(passenger)
    }

    private fun forwardConfirm(listener: PassengersListener?) {
        listener?.onConfirm()
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(requireContext().getString(R.string.passengersTitle))
        binding.toolbar.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(
                requireContext()
            ) { forwardClose() })
    }

    private fun forwardClose() {
        // Unlike the other callbacks, the listener is looked up at click time instead of being
        // captured in bindListeners.
        val listener = dialogListener as? PassengersListener
        listener?.onClose()
    }

    /**
     * Both proportions default to 1f.
     */
    data class Data(
        val passengers: List<Passenger>,
        override val proportionWidth: Float = DEFAULT_WIDTH,
        override val proportionHeight: Float? = DEFAULT_HEIGHT,
        val accessibilityManager: ViewCallbacks,
    ) :
        ProportionProvider {

        companion object {
            const val DEFAULT_WIDTH = 1f
            const val DEFAULT_HEIGHT = 1f
        }
    }

    class Provider(fragmentManager: FragmentManager) :
            EmaBaseDialogProvider(fragmentManager) {
        override fun generateDialog() = PassengersDialog()
    }

    interface PassengersListener : DialogListener {
        fun onConfirm()
        fun onPassengerAdded(passenger: Passenger.Type)
        fun onPassengerRemoved(passenger: Passenger.Type)
    }

    fun setPassengers(passengers: List<Passenger>) {
        // Does nothing while currentData is null, since copy needs an existing instance; every
        // field except passengers keeps its current value.
        currentData?.copy(passengers = passengers)?.let { updateData(it) }
    }

    /**
     * Only the passenger list reaches the adapter here, because the rows are built once in
     * setupPassengerList. With isCancelable false, back presses and outside touches do not dismiss
     * the dialog, so the toolbar close button is the way out.
     */
    override fun bindData(data: Data, view: View) {
        (binding.recyclerView.adapter as? PassengersAdapter)?.updatePassengers(data.passengers)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created before super.onCreateView, and its root is the view returned.
        binding = ToolbarListBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        // requireDialog throws if the fragment has no dialog at this point.
        applyWindowAnimations()
        setupToolbar()
        setupPassengerList()
        bindListeners()
        return binding.root
    }
}
