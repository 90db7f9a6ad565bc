/*
 * Binds each UserPass to a ticket summary card row and forwards row taps to PassesListViewModel. A
 * row is laid out from its pass, from the pass before it, and from the view model's observable
 * state. Each bind registers a new connectivity observer and drops the one from the row's last
 * bind. update replaces the whole list and redraws every row.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.passes_list

import android.annotation.SuppressLint
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.view.doOnAttach
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.booking.model.UserPass
import app.contracts.ViewCallbacks
import app.text2.capitalizeWords
import extensions.formatDateKey as formatDateOnly
import app.text2.formatDate as formatDateValue
import extensions.formatTimeOfDay as formatTimeOnly
import app.text2.previousIndex
import com.zaldenia.components.R as ComponentsR
import com.zaldenia.ticket.R
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import state.ScreenState
import ticket.binding.TicketSummaryBinding

class PassesListAdapter(
    override val listItems: MutableList<UserPass>,
    private val viewModel: PassesListViewModel,
    private val accessibilityManager: ViewCallbacks
) : BaseRecyclerAdapter<UserPass>() {

    override val layoutId: Int = R.layout.pass_list_item

    /**
     * Sets every view of the row on every bind, including the hidden ones. A recycled row must not
     * keep the layout of the pass it showed before.
     */
    override fun View.bindItem(item: UserPass, position: Int) {
        val binding: TicketSummaryBinding = TicketSummaryBinding.bind(this)
        binding.priceText.text = item.discountRateDesc
        // FLEX passes hide the date, icon and route views, so the station names are only set for
        // other travel types.
        if (item.travelType == UserPass.TravelType.FLEX) {
            binding.dateText.visibility = GONE
            binding.iconImage.visibility = GONE
            binding.routeText.visibility = GONE
        } else {
            binding.dateText.visibility = VISIBLE
            binding.iconImage.visibility = VISIBLE
            binding.routeText.visibility = VISIBLE

            binding.routeText.text = item.originStationName
            binding.dateText.text = item.arrivalStationName
        }
        binding.seatText.visibility = if (item.isUserPassHolder) GONE else VISIBLE
        binding.titleText.text = item.endValidDate?.formatDateValue("dd/MM/yyyy").toString()
        binding.destinationText.text = item.sellDate?.formatDateValue("dd/MM/yyyy").toString()

        // The progress bar is made INVISIBLE rather than GONE, so it keeps its space while the
        // unlimited label shows in its place.
        if(item.unlimitedTravels) {
            binding.progressBar.visibility = INVISIBLE
            binding.tvPassItemUnlimited.visibility = VISIBLE
            binding.tvPassItemUnlimited.text = binding.root.context.getString(ComponentsR.string.unlimitedTravels)
        } else {
            binding.tvPassItemUnlimited.visibility = GONE
            binding.progressBar.visibility = VISIBLE
            binding.progressBar.setMaxTrips(item.numberOfTravels)
            binding.progressBar.setSpentTrips(item.numberOfCloseTravels)
            binding.progressBar.setIsUnlimited(item.unlimitedTravels)
        }

        binding.originText.text = context.getString(R.string.passExpiryDateTime, item.endValidDate?.formatDateOnly()?.capitalizeWords(), item.endValidDate?.formatTimeOnly())
        // The formalize action shows only while trips remain on a pass that is not offline. For
        // example, 10 travels with 4 closed shows it, and 10 with 10 hides it.
        binding.tvPassItemPassFormalizeTicket.visibility = if ((item.numberOfTravels != item.numberOfCloseTravels) && !item.isOfflinePass) VISIBLE else GONE
        binding.ivPassOffline.visibility = if (item.isOfflinePass) VISIBLE else GONE

        // The expiry-day header groups rows by day. It shows on the first row, and on any row
        // whose expiry day differs from that of the entry previousIndex() picks. For example,
        // passes expiring Mon, Mon, Tue give visible, gone, visible.
        val prevPosition = listItems.indexOf(item)
        if (prevPosition > 0) {
            binding.detailsLayout.visibility = if (listItems[prevPosition.previousIndex()].endValidDate?.formatDateOnly()?.capitalizeWords() != item.endValidDate?.formatDateOnly()?.capitalizeWords()) VISIBLE else GONE
        } else {
            binding.detailsLayout.visibility = VISIBLE
        }


        // One observer a row restyles it when connectivity changes: a row bound again drops the one
        // of its last bind, and each lives with the list's view, which releases it at its destroy.
        (tag as? Observer<ScreenState<PassesListViewState>>)?.let(viewModel.observableState::removeObserver)
        // The observer does not use the state it is handed. It reads the current state through
        // withState and restyles the row's formalize label.
        val observer = Observer<ScreenState<PassesListViewState>> { viewModel.withState { applyPassState(binding, it) } }.also { tag = it }
        // Registration waits for attachment, because only then can findViewTreeLifecycleOwner
        // reach an owner. If no owner is found, the !! throws.
        doOnAttach { viewModel.observableState.observe(it.findViewTreeLifecycleOwner()!!, observer) }

        // Taps on the footer open the pass detail, and taps on the formalize label select the pass
        // in the view model.
        binding.footerLayout.setOnClickListener {
            invokePassAction(item)
        }

        binding.tvPassItemPassFormalizeTicket.setOnClickListener {
            invokeFormalizeAction(item)
        }

        accessibilityManager.showLargeFamily(item, binding)
    }

    private fun invokePassAction(item: UserPass) {
        viewModel.openPassDetailScreen(item)
    }

    private fun invokeFormalizeAction(item: UserPass) {
        viewModel.selectUserPass(item)
    }

    /**
     * Connected and disconnected states differ in three ways: the label's enabled flag, its text
     * colour, and the tint of its first compound drawable. The ?. skips the tint when that
     * drawable slot is empty.
     */
    private fun applyPassState(binding: TicketSummaryBinding, s: PassesListViewState) = binding.tvPassItemPassFormalizeTicket.apply {
        if (s.isConnected) {
            isEnabled = true
            setTextColor(context.getColor(R.color.enabledText))
            compoundDrawables.firstOrNull()?.setTint(context.getColor(R.color.enabledText))
        } else {
            isEnabled = false
            setTextColor(context.getColor(R.color.disabledText))
            compoundDrawables.firstOrNull()?.setTint(context.getColor(R.color.disabledText))
        }
    }

    /**
     * Shows [passes] in place of the passes shown so far.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update(passes: List<UserPass>) {
        // listItems is changed in place because it is the list the base adapter reads. Redrawing
        // everything also recomputes each row's header against its new neighbour.
        listItems.clear()
        listItems.addAll(passes)
        notifyDataSetChanged()
    }
}

// The pass row is the ticket summary card: its views under the names this list gives them.
private val TicketSummaryBinding.tvPassItemUnlimited get() = subtitleText
private val TicketSummaryBinding.tvPassItemPassFormalizeTicket get() = statusText
private val TicketSummaryBinding.ivPassOffline get() = logoImage
