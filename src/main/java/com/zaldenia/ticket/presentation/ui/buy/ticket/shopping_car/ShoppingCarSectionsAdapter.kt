/*
 * Lists the cart grouped by section. Each item pairs a Link, whose station names form the header,
 * with a map from each passenger to that passenger's extras on the section. bindItem sorts the
 * passengers by id, turns the map into passenger-extras pairs and hands them to a nested
 * ShoppingCarSectionPassengersAdapter. Last, it lets accessibilityManager act on the same section
 * and binding. Clicks from the nested list reach onPassengerClick with the section's train code
 * added as the third argument.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.Extra as Ancillary
import app.booking.model.Link
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.contracts.ViewCallbacks
import com.zaldenia.components.R as ComponentsR
import com.zaldenia.ticket.R
import app.text2.orDefault as nullToEmpty
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import ticket.binding.ShoppingCarSectionBinding

class ShoppingCarSectionsAdapter(
    override val listItems: List<Pair<Link, Map<Passenger, List<Ancillary>>>>,
    private val onPassengerClick: ((Ancillary, Passenger, String) -> Unit)? = null,
    private val accessibilityManager: ViewCallbacks,
    private val cardStyle: PaymentMethod? = PaymentMethod.CARD,
) : BaseRecyclerAdapter<Pair<Link, Map<Passenger, List<Ancillary>>>>() {

    override val layoutId: Int = R.layout.shopping_car_section

    override fun View.bindItem(
        item: Pair<Link, Map<Passenger, List<Ancillary>>>,
        position: Int,
    ) {
        val binding = ShoppingCarSectionBinding.bind(this)
        val section = item.first
        val orderedPassengerMap = item.second
        val ancillaries = mutableListOf<Pair<Passenger, List<Ancillary>>>()
        bindHeader(section, binding)
        // The order comes from sorting, not from the map. sortedWith is stable, so passengers with
        // equal ids keep the map's iteration order.
        for (passenger in orderedPassengerMap.keys.sortedWith(SectionSortComparator())) {
            val passengerAncillaries = orderedPassengerMap[passenger]
            // get is typed nullable, so a passenger whose lookup misses is left out of the nested
            // list.
            if (passengerAncillaries != null) {
                ancillaries.add(passenger to passengerAncillaries)
            }
        }
        bindSections(
            ancillaries,
            id = section.trainCode,
            binding
        )
        // Runs after the header and the nested list are bound, receiving the section and the
        // binding.
        accessibilityManager.showPaymentOption(section, binding)
    }

    private class SectionSortComparator : Comparator<Passenger> {
        /**
         * compareValues uses the ids' natural ordering and puts a null id before any non-null one.
         */
        override fun compare(one: Passenger, two: Passenger): Int {
            return compareValues(one.passengerId, two.passengerId)
        }
    }

    private fun bindSections(
        sections: List<Pair<Passenger, List<Ancillary>>>,
        id: String,
        binding: ShoppingCarSectionBinding,
    ) {
        binding.itemList.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        // The section's trainCode is captured for each bind, so every nested click reports the
        // section it came from.
        binding.itemList.adapter = ShoppingCarSectionPassengersAdapter(sections, { extra, passenger ->
            onPassengerClick?.invoke(extra, passenger, id)
        }, cardStyle)
    }

    private fun bindHeader(link: Link, binding: ShoppingCarSectionBinding) {
        // Origin comes before destination in the origin_destination string's arguments.
        binding.title.text = binding.root.context.resources.getString(
            ComponentsR.string.origin_destination,
            link.originStationName, link.destinationStationName
        ).nullToEmpty()
    }
}

// The section's views under the names this list reads.
private val ShoppingCarSectionBinding.itemList get() = recyclerView
private val ShoppingCarSectionBinding.title get() = messageText
