/*
 * Shows a list of passenger fares, one row per passenger and direction, and reports the chosen row
 * through Listener when the action button is pressed. The user cannot cancel it by back press or
 * outside tap. Rows are built by collectDiscountPassengers and handed to
 * PassengerDiscountListAdapter. The adapter's selection callback writes the choice into the dialog
 * data with updateData. bindData reads that data and enables the action button once
 * discountPassengerSelected is no longer -1. onCreateView must run first, since it assigns the
 * binding that every other method reads.
 */
package com.zaldenia.ticket.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.Direction
import app.booking.model.Passenger
import app.text2.orDefault
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import dialogcontract.DialogListener
import dialogcontract.ProportionProvider
import dialog.base.SizedDialog
import es.galvadex.easymvvm.android.ui.dialog.EmaBaseDialogProvider
import com.zaldenia.ticket.databinding.ToolbarListBinding
import java.io.Serializable

/**
 * Lets the user pick the passenger and direction a discount applies to.
 */
class PassengerDiscountDialog : SizedDialog<PassengerDiscountDialog.Data>() {

  /**
   * The host's dialog listener must implement this interface, because attachListener casts to it.
   */
  interface Listener : DialogListener {
    fun onSelectionChanged(id: Int, index: Int, direction: Direction)
  }

  class Provider(fragmentManager: FragmentManager) : EmaBaseDialogProvider(fragmentManager) {
    override fun generateDialog(): PassengerDiscountDialog = PassengerDiscountDialog()
  }

  /**
   * Serializable dialog state. A value of -1 in discountPassengerSelected, and in the id and index
   * of SelectedPassenger, means that nothing is chosen yet.
   */
  data class Data(
      val passengers: List<Passenger>,
      val passengersWithDiscount: List<PaymentMethodViewState.Discount>,
      val discountPassengerSelected: Int = -1,
      val selectedPassenger: SelectedPassenger = SelectedPassenger(),
      override val proportionWidth: Float = DEFAULT_PROPORTION_WIDTH,
      override val proportionHeight: Float? = DEFAULT_PROPORTION_HEIGHT
  ) : ProportionProvider,
      Serializable {

    companion object {

      const val DEFAULT_PROPORTION_WIDTH: Float = 1f
      const val DEFAULT_PROPORTION_HEIGHT: Float = 1f
    }

    data class SelectedPassenger(
        val id: Int = -1,
        val index: Int = -1,
        val direction: Direction? = null
    ) : Serializable
  }

  override val layoutId: Int = R.layout.passenger_discount_dialog

  override val cancelable: Boolean = false

  private lateinit var binding: ToolbarListBinding



  override fun bindData(data: Data, view: View) {
    // This is set here as well as through cancelable, so back press and outside taps do not
    // dismiss the dialog. Closing goes through the toolbar instead.
    isCancelable = false
    attachListener()
    val allPassengerViewItems = data.passengers.collectDiscountPassengers()
    // Rows are numbered from 1 within each direction and then put in order by a stable sort. For
    // example, passenger A with both fares and passenger B with only an outward fare give A
    // outward 1, A return 1, B outward 2.
    binding.recyclerView.adapter = PassengerDiscountListAdapter(
      listItems = allPassengerViewItems,
      passengersWithDiscount = data.passengersWithDiscount,
      selectedPassenger = data.selectedPassenger,
      onSelected = ::onPassengerSelected
    )
    // The button stays disabled until the adapter reports a selection, so with the default -1 it
    // is off.
    binding.actionButton.setEnabledState(data.discountPassengerSelected != -1)
  }

  private fun attachListener() {
    // The cast fails if the host's listener is not a Listener.
    val dialogListener = dialogListener as Listener
    // The click handler keeps the data as it was when this bind ran, so it reports the selection
    // stored at that time. If there is no data, no handler is set.
    val currentData = currentData
    if (currentData != null) {
      binding.actionButton.setListener {
        notifySelected(currentData, dialogListener)
      }
    }
  }

  private fun onPassengerSelected(
      passengerDiscountSelectedId: Int,
      passengerIndex: Int,
      discountDirection: Direction
  ) {
    updateSelection(
      passengerDiscountSelectedId = passengerDiscountSelectedId,
      passengerIndex = passengerIndex,
      discountDirection = discountDirection
    )
  }

  private fun updateSelection(passengerDiscountSelectedId: Int, passengerIndex: Int, discountDirection: Direction) {
    // This stores both the id and the full selection. bindData uses the id to enable the button,
    // and notifySelected uses the index and direction to report the choice.
    updateData(
      currentData?.copy(
        discountPassengerSelected = passengerDiscountSelectedId,
        selectedPassenger = Data.SelectedPassenger(
          id = passengerDiscountSelectedId,
          index = passengerIndex,
          direction = discountDirection
        )
      )
    )
  }

  private fun notifySelected(data: Data, listener: Listener) {
    // If the direction is missing, the method returns before the listener is called, so nothing is
    // reported.
    listener.onSelectionChanged(
      id = data.selectedPassenger.id,
      index = data.selectedPassenger.index,
      direction = data.selectedPassenger.direction
          ?: return
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The binding is assigned before the setup calls that read it. The inflated binding root is
    // returned as the dialog's view, and the result of super is not used.
    binding = ToolbarListBinding.inflate(inflater, container, false)
    super.onCreateView(inflater, container, savedInstanceState)
    setupToolbar()
    applyWindowAnimations()
    setupRecycler()
    return binding.root
  }

  /**
   * Configures toolbar title and close action.
   */
  private fun setupToolbar() {
    binding.toolbar.setTitle(getString(R.string.passengerDiscountTitle))
    binding.toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
      onToolbarClose()
    })
  }

  private fun onToolbarClose() {
    // This only notifies the listener. Dismissing the dialog is left to the listener.
    dialogListener?.onClose()
  }

  /**
   * Applies window transition animations for the dialog.
   */
  private fun applyWindowAnimations() {
    requireDialog().window?.setWindowAnimations(R.style.dialog_animation)
  }

  /**
   * Assigns a vertical LinearLayoutManager to the dialog list.
   */
  private fun setupRecycler() {
    binding.recyclerView.layoutManager =
      LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
  }

  // Outward and return entries are numbered per direction, then merged and ordered by that number.
  private fun List<Passenger>.collectDiscountPassengers(): List<PassengerDiscountListAdapter.DiscountPassenger> =
      (filter { it.outwardFareSelected != null }.mapIndexed { index, passenger ->
        PassengerDiscountListAdapter.DiscountPassenger(
          index + 1,
          passenger.passengerId,
          passenger.name ?: "",
          passenger.outwardPrice.orDefault("-"),
          passenger.type,
          Direction.DEPARTURE,
          passenger.outwardFareSelected?.description ?: ""
        )
      } +
          filter { it.returnFareSelected != null }.mapIndexed { index, passenger ->
            PassengerDiscountListAdapter.DiscountPassenger(
              index + 1,
              passenger.passengerId,
              passenger.name ?: "",
              passenger.returnPrice.orDefault("-"),
              passenger.type,
              Direction.RETURN,
              passenger.returnFareSelected?.description ?: ""
            )
          }).sortedBy { it.id }.toMutableList()
}
