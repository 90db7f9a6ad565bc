/*
 * Shows one header row per passenger, each with the extras the caller has already assigned to that
 * passenger for a section. bindItem splits each pair: the passenger drives the title and the click
 * callback, and the list feeds a nested ShoppingCarExtrasAdapter that is rebuilt on every bind.
 * Clicks return the extra together with the row's passenger through onExtraClick.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.Extra as Ancillary
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.text2.IndexFormatter
import app.text2.capitalizeWords
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.passengerTypeLabel
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import ticket.binding.ListHeaderBinding

class ShoppingCarSectionPassengersAdapter(
    listItems: List<Pair<Passenger, List<Ancillary>>>,
    private val onExtraClick: ((Ancillary, Passenger) -> Unit)? = null,
    private val cardStyle: PaymentMethod? = PaymentMethod.CARD,
) : BaseRecyclerAdapter<Pair<Passenger, List<Ancillary>>>() {

    override val listItems: List<Pair<Passenger, List<Ancillary>>> = listItems

    override val layoutId: Int
        get() = R.layout.list_header

    override fun View.bindItem(item: Pair<Passenger, List<Ancillary>>, position: Int) {
        val binding = ListHeaderBinding.bind(this)
        val passenger = item.first
        bindTitle(binding, passenger)
        bindPassengers(binding, passenger, item.second)
    }

    /**
     * No filtering happens here, so every extra in the pair is shown, premium menus included.
     * isMenuPremium is taken from the two menu flags.
     */
    private fun bindPassengers(
        binding: ListHeaderBinding,
        passenger: Passenger,
        ancillaries: List<Ancillary>,
    ) {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = ShoppingCarExtrasAdapter(
            ancillaries.map {
                // The !! throws for an extra without a name unless its code is "999". A return
                // price that is absent or not accepted by toFloatOrNull, such as "3,40", becomes
                // null.
                ShoppingCarExtrasAdapter.ExtraItem(
                    it.code,
                    // code "999" is shown with the menu label
                    (if (it.code == "999") binding.recyclerView.context.getString(R.string.menu) else it.name)!!,
                    price = it.priceValue,
                    returnPrice = it.returnPriceValue?.toFloatOrNull(),
                    extraTravelType = it.extraTravelType,
                    isMenuPremium = it.isMenuPremium || it.isMenuPremiumStandard
                )
            }.toMutableList(),
            onPassengerSelected = { extra -> onExtraClick?.invoke(extra, passenger) },
            paymentType = cardStyle
        )
    }

    /**
     * The number is built from passengerId rather than from list position, so reordering the rows
     * does not change it. A null or empty name leaves only the passenger type label.
     */
    private fun bindTitle(binding: ListHeaderBinding, passenger: Passenger) {
        binding.textView.text = binding.root.context.getString(
            R.string.passenger_name,
            IndexFormatter.format(passenger.passengerId).toString(),
            if (!passenger.name.isNullOrEmpty())
                binding.root.context.getString(
                    R.string.person_with_type,
                    passenger.name.capitalizeWords(),
                    binding.root.context.passengerTypeLabel(passenger.passengerType)
                )
            else
                binding.root.context.passengerTypeLabel(passenger.passengerType)
        )
    }
}
