/*
 * Renders one row per passenger for one journey leg of the cart. Outward data is used when
 * direction is 1 and return data otherwise. Each bind fills the title, the fare line, the price
 * and a nested vertical list of extras, all from the same Passenger and the shared BuyTicket,
 * which supplies fallback fares and train classes. The nested ShoppingCarExtrasAdapter is rebuilt
 * on every bind, and its clicks come back through extraClickHandler together with the row's
 * passenger. The payment method in cardStyle reaches both the price formatting and the nested
 * list.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.Extra as Ancillary
import app.booking.model.BuyTicket
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.text2.IndexFormatter
import app.text2.capitalizeWords
import app.text2.keepLetters
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.extensions.formatPointsText
import app.text2.parseCommaFloat
import com.zaldenia.ticket.presentation.util.passengerTypeLabel
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import ticket.binding.ListItemBinding

/**
 * direction is only ever compared with 1, so any other value, such as 0 or 2, takes the return
 * branch in every method.
 */
class ShoppingCarPassengersAdapter(
    listItems: List<Passenger>,
    private val buyHandler: BuyTicket,
    private val direction: Int,
    private val extraClickHandler: ((Ancillary, Passenger) -> Unit)? = null,
    private val cardStyle: PaymentMethod? = PaymentMethod.CARD,
) : BaseRecyclerAdapter<Passenger>() {

    override val listItems: List<Passenger> = listItems

    override val layoutId: Int = R.layout.list_item

    override fun View.bindItem(item: Passenger, position: Int) {
        val binding = ListItemBinding.bind(this)
        bindTitle(binding, item)
        bindPassengerNames(binding, item)
        bindPrice(binding, item)
        bindExtras(binding, item)
    }

    private fun bindPassengerNames(binding: ListItemBinding, passenger: Passenger) {
        // The train class comes from the leg's train on the shared BuyTicket, not from the
        // passenger.
        val trainClass = if(direction == 1) buyHandler.departureTrain?.classDescription else buyHandler.returnTrain?.classDescription
        // The passenger's own fare description wins and the BuyTicket fare is the fallback;
        // fareText stays null if both are missing.
        var fareText = if(direction == 1)
            passenger.outwardFare?.description ?: buyHandler.departureFare2?.description
        else passenger.returnFare?.description ?: buyHandler.returnFare?.description
        // products listed next to the fare
        val ancillaries = passenger.oldAncillaries.filter { it.productIdValue.keepLetters() == "PS" || it.productIdValue.keepLetters() == "CI" || it.productIdValue.keepLetters() == "PA" }
        val ancillaryNames = ancillaries.map { it.name }
        // With a class, the fare text is wrapped by fare_string_with_train_type before any
        // ancillary names are appended.
        if(!trainClass.isNullOrEmpty())
            fareText =
                binding.root.context.getString(R.string.fare_string_with_train_type, trainClass, fareText)
        binding.primaryText.text =
            if (ancillaries.isNotEmpty())
                // List.toString gives "[A, B]", and cutting off the first and last character
                // leaves "A, B" for the format; this branch runs only with a non-empty list.
                binding.root.context.getString(R.string.fare_string_with_ancillaries, fareText, ancillaryNames.toString().substring(1, ancillaryNames.toString().length - 1))
            else fareText
    }

    private fun bindExtras(binding: ListItemBinding, passenger: Passenger) {
        binding.itemList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        // The filter in buildExtrasAdapter drops extras whose travel type equals the direction
        // passed in. So direction 1 passes RETURN and keeps every non-return extra, and any other
        // direction passes DEPARTURE.
        if (direction == 1) {
            binding.itemList.adapter = buildExtrasAdapter(passenger, Ancillary.ExtraDirection.RETURN, binding.root.context)
        }
        else binding.itemList.adapter = buildExtrasAdapter(passenger, Ancillary.ExtraDirection.DEPARTURE, binding.root.context)
    }

    private fun buildExtrasAdapter(
        passenger: Passenger,
        extraDirection: Ancillary.ExtraDirection,
        context: Context,
    ): ShoppingCarExtrasAdapter {
        // An extra is kept only if it is neither a journey nor a travel extra, is not on the
        // excluded direction, is not section-scoped and is not a premium menu. As a result,
        // isMenuPremium on items built here is always false.
        val extras = passenger.ancillaries.filter {
            it.extraType != Ancillary.ExtraType.JOURNEY_EXTRA && it.extraType != Ancillary.ExtraType.TRAVEL_EXTRA && it.extraTravelType != extraDirection && it.availabilityTypeCodeValue != Ancillary.ExtraScope.SECTION.value && !(it.isMenuPremium || it.isMenuPremiumStandard)
        }.map {
            // The !! throws when an extra without a name has a code other than "999". A return
            // price such as "12.5" becomes 12.5, while a missing value or "12,50" becomes null.
            ShoppingCarExtrasAdapter.ExtraItem(
                it.code,
                // code "999" is shown with the menu label
                (if (it.code == "999") context.getString(R.string.menu) else it.name)!!,
                price = it.priceValue,
                returnPrice = it.returnPriceValue?.toFloatOrNull(),
                extraTravelType = it.extraTravelType,
                isMenuPremium = it.isMenuPremium || it.isMenuPremiumStandard
            )
        }.toMutableList()
        // With no extraClickHandler, clicks in the nested list do nothing; otherwise the handler
        // receives the clicked extra and this row's passenger.
        return ShoppingCarExtrasAdapter(extras, onPassengerSelected = { extraClickHandler?.invoke(it, passenger) }, paymentType = cardStyle)
    }

    private fun bindPrice(binding: ListItemBinding, passenger: Passenger) {
        // Babies always show ZERO_PRICE on either leg. Other passengers use their own leg price
        // and fall back to the BuyTicket fare price.
        val fare = when {
            passenger.passengerType == Passenger.Type.BABY -> ZERO_PRICE
            direction == 1 -> passenger.outwardPrice ?: buyHandler.departureFare2?.price
            else -> passenger.returnPrice ?: buyHandler.returnFare?.price
        }

        // When no price is found, the secondary text is not written.
        fare?.let {
            binding.secondaryText.text = it.parseCommaFloat().formatPrice(cardStyle).formatPointsText()
        }
    }

    /**
     * The number comes from listItems.indexOf, so when two entries are equal both show the first
     * one's position. A capitalised name is combined with the type label; a null or empty name
     * leaves the label alone.
     */
    private fun bindTitle(binding: ListItemBinding, passenger: Passenger) {
        binding.tertiaryText.text =
            binding.root.context.getString(
                R.string.passenger_name,
                IndexFormatter.format(listItems.indexOf(passenger)).toString(),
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

    companion object {
        /**
         * Written with a comma decimal, matching the strings bindPrice hands to parseCommaFloat.
         */
        const val ZERO_PRICE = "0,00"
    }
}

// The extra's and passenger's fields under the names this list reads.
private val Ancillary.productIdValue get() = productId
private val Ancillary.availabilityTypeCodeValue get() = availabilityTypeCode
private val Passenger.ancillaries get() = extras
