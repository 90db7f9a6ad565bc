/*
 * Shows the usual passengers in a vertical list inside a sized, non-cancelable dialog and hands
 * the confirmed choice to a Listener. bindData maps each TravellerInfo to a PassengerListAdapter
 * row with capitalized names. A row tap goes through selectPassengerAt, which stores the index in
 * a copy of currentData via updateData. The confirm button is enabled only while that index is not
 * -1. On press, it looks up the traveller at that index and calls onPassengerSelected. The toolbar
 * close button only reports onClose to the dialog listener.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import app.contracts.ViewCallbacks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import ticket.binding.ButtonToolbarRecyclerBinding
import dialog.base.SizedDialog
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import java.io.Serializable
import app.booking.model.TravellerInfo
import app.text2.capitalizeWords

/**
 * Dialog for selecting one usual passenger from a list
 */
class SelectUsualPassengerDialog :
    SizedDialog<SelectUsualPassengerDialog.SelectUsualPassengerData>() {
    override val layoutId = R.layout.button_toolbar_recycler
    private lateinit var binding: ButtonToolbarRecyclerBinding
    private var canDismiss: Boolean = false
    override val cancelable: Boolean get() = canDismiss


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated before super.onCreateView and the setup calls, because
        // setupToolbar and setupRecyclerView dereference this lateinit field and would throw if it
        // were still unset.
        binding = ButtonToolbarRecyclerBinding.inflate(inflater, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        setupToolbar()
        setupWindowAnimations()
        setupRecyclerView()
        return binding.root
    }

    private fun setupWindowAnimations() {
        requireDialog().window?.apply {
            setWindowAnimations(R.style.dialog_animation)
        }
    }

    override fun bindData(data: SelectUsualPassengerData, view: View) {
        // Turns off back-press and outside-touch dismissal, so leaving the dialog goes through the
        // listener callbacks.
        setCancelable(false)
        // setupListener reads currentData when it is called, so running it on every bind keeps the
        // confirm button tied to the latest selection index.
        setupListener()
        binding.apply {
            // A null or empty list leaves the adapter unset, so no rows appear.
            data.usualPassengersFiltered?.takeIf { it.isNotEmpty() }?.let {
                recyclerView.adapter = PassengerListAdapter(listItems = it.mapIndexed { index, passenger ->
                    PassengerListAdapter.Passenger(
                        firstLastName = capitalizeWords(passenger.firstLastName),
                        secondLastName = capitalizeWords(passenger.secondLastName),
                        passengerId = passenger.travellerId ?: index.toString(),
                        name = capitalizeWords(passenger.name)
                    )
                }.toMutableList(),
                    data.selectPassengerSelected,
                    { selectPassengerAt(it) },
                    data.accessibilityManager

                )
            }

            // -1 is the no-selection default in SelectUsualPassengerData, so the button stays
            // disabled until a row is tapped.
            button.setEnabledState(data.selectPassengerSelected != -1)

        }
    }

    private fun setupListener() {
        // The dialog listener must implement Listener, otherwise this cast throws.
        val listener = dialogListener as Listener
        currentData?.let { data ->
            binding.button.setListener {
                // The index is taken from the same filtered list the rows were built from, so a
                // row position maps directly to its TravellerInfo.
                data.usualPassengersFiltered?.get(data.selectPassengerSelected)?.let(listener::onPassengerSelected)

            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setTitle(getString(R.string.select_usual_passenger_title))
            setEndButton(
                MainViewState.Toolbar.ToolbarButton.CLOSE
                    .toToolbarAction(requireContext()) {
                        this@SelectUsualPassengerDialog.dismissDialog()
                    }
            )
        }
    }

    /**
     * Only notifies onClose; dismissing the dialog is left to whoever handles that callback.
     */
    private fun dismissDialog() {
        dialogListener?.also {
            it.onClose()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
    }

    /**
     * Receives the tapped row's position; the copied data passed to updateData carries the index
     * that the confirm button later reads.
     */
    private fun selectPassengerAt(index: Int) {
        currentData?.let {
            updateData(
                it.copy(
                    selectPassengerSelected = index
                )
            )
        }

    }

    /**
     * Serializable dialog state whose width and height proportions default to 1f through
     * ProportionProvider.
     */
    data class SelectUsualPassengerData(
        val isVisible: Boolean = false,
        val usualPassengersFiltered: List<TravellerInfo>? = emptyList(),
        val selectPassengerSelected: Int = -1,
        val accessibilityManager: ViewCallbacks? = null,
        override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
        override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT,
    ) : ProportionProvider, Serializable {
        companion object {

            const val DEFAULT_PROPORTION_WIDTH = 1f
            const val DEFAULT_PROPORTION_HEIGHT = 1f
        }

    }

    interface Listener : DialogListener {
        fun onPassengerSelected(passenger: TravellerInfo)
    }

    class Provider(fragmentManager: FragmentManager) :
        EmaBaseDialogProvider(fragmentManager) {
        /**
         * Returns a new dialog instance on every call.
         */
        override fun generateDialog(): SelectUsualPassengerDialog {
            return SelectUsualPassengerDialog()
        }
    }
}

/**
 * File-private wrapper so the row mapping can call capitalizeWords as a plain function on each
 * name part.
 */
private fun capitalizeWords(text: String) = text.capitalizeWords()
