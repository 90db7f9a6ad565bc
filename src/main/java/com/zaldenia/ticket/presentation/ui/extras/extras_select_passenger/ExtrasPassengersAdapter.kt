/*
 * Binds one row per passenger for a single chosen extra and direction. It counts how many matching
 * extras the passenger already holds and shows that count either as a counter or as a checkbox,
 * depending on isCountExtra. Row taps go to the listener lambdas, each with a copy of the extra
 * priced from the passenger's currentExtra. After the listeners are attached, updateCheckState may
 * override the row: inherited purchases lock it checked, and conflicting extras in an overlapping
 * direction disable it and show includedView.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_select_passenger

import android.view.View
import ticket.binding.CheckBoxRowBinding2
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.extensions.toPriceInfo
import com.zaldenia.ticket.presentation.util.getPassengerLabel
import app.contracts.ViewCallbacks
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.Extra
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.text2.capitalizeWords
import app.text2.formatIndex

class ExtrasPassengersAdapter(
    override val listItems: List<Passenger>,
    private val accessibilityManager: ViewCallbacks,
    var isCountExtra: Boolean = false,
    var extraTravelType: Extra.ExtraDirection = Extra.ExtraDirection.DEPARTURE,
    var extra: Extra = Extra(),
    val selectionListener: ((Passenger, Boolean, Extra) -> Unit)? = null,
    var extraListener: ((Passenger, Extra) -> Unit)? = null,
    var itemListener: ((Passenger) -> Unit)? = null,
    var cardType: PaymentMethod? = PaymentMethod.CARD
) : BaseRecyclerAdapter<Passenger>() {

    companion object {
        const val DEFAULT_ITEM_TYPE = 0
    }

    override val layoutId: Int = R.layout.item_extras_passenger

    override fun View.bindItem(item: Passenger, position: Int) {
        val binding = CheckBoxRowBinding2.bind(this)
        val context = this.context

        // Only extras with the same code and exactly the same direction are counted, so a BOTH
        // extra does not count toward DEPARTURE here; two DEPARTURE copies of the same code give
        // count 2 and a checked box.
        val count =
            item.extras.count {
                it.code == extra.code
                        && it.extraTravelType == extraTravelType
            }
        val isEnabled = count > 0

        // The type label is set only when the passenger has a type.
        item.type?.let {
            binding.textView
                .setText(
                    context.getString(R.string.extras_passenger_type,
                        getPassengerLabel(context, it)
                    )
                )
        }

        binding.titleText.text = String.format(count.toString())
        binding.checkBox.setChecked(isEnabled)
        // The price comes from the passenger's currentExtra and the card type, not from the
        // adapter's extra.
        val price = item.currentExtra.toPriceInfo(cardType)
        binding.priceText.text = context.getString(
            R.string.extras_passenger_price,
            price.formatPrice()
        )
        binding.contentTextView.text = item.name?.capitalizeWords()
        binding.textTextView.text = context.getString(
            R.string.extras_passenger_number,
            listItems.indexOf(item).formatIndex()
        )
        // The Boolean sent to selectionListener is true only when the passenger holds none of this
        // extra yet.
        binding.linearLayout1.setOnClickListener { view1 ->
            notifySelection(item, count, view1)
        }
        binding.checkBox.setListener { checked ->
            notifyCheckChanged(item, count, checked)
        }
        // Removal is reported only when the passenger already has at least one of this extra.
        binding.badgeView.setOnClickListener {
            notifyRemove(count, item, it)
        }
        binding.linearLayout2.setOnClickListener { view1 ->
            notifyExtraSelected(item, view1)
        }

        if (isCountExtra) {
            binding.linearLayout.visibility = View.VISIBLE
            binding.checkBox.visibility = View.GONE
        } else {
            binding.linearLayout.visibility = View.GONE
            binding.checkBox.visibility = View.VISIBLE
        }

        // This must run after the listeners above, because it may clear linearLayout1's click
        // listener and override the checkbox state.
        updateCheckState(binding, item, extra, extraTravelType)
    }

    private fun updateCheckState(
        binding: CheckBoxRowBinding2,
        ancillary: Passenger,
        extra: Extra,
        extraTravelType: Extra.ExtraDirection?
    ) {
        val ancillaryList = ancillary.oldAncillaries
        // An inherited purchase matches either by name, ignoring case, or by listing this extra's
        // code as incompatible; either match locks the row.
        val isAlreadyAncillaryActive = ancillaryList.any {
            (it.name.equals(extra.name, ignoreCase = true) && it.inheritedFromPurchase == true)
                ||
                (it.incompatibleExtras?.contains(extra.code) == true &&
                        it.inheritedFromPurchase == true)
        }
        // The early return skips the fee check and leaves includedView's visibility untouched.
        if (isAlreadyAncillaryActive) {
            binding.linearLayout1.setOnClickListener(null)
            binding.checkBox.setChecked(true)
            binding.checkBox.setStatus(CheckBoxView.Model.Status.Disabled())

            accessibilityManager.showImage(ancillary, binding)
            return
        }

        // The row is disabled if any current extra overlaps in direction and isCompatible returns
        // true for it against this extra.
        val isAlreadyFeeActive = ancillary.extras.any { active ->
            isTravelTypeCompatible(active.extraTravelType, extraTravelType)
                    && isCompatible(active, extra)
        }
        if (isAlreadyFeeActive) {
            binding.linearLayout1.setOnClickListener(null)
            binding.checkBox.setStatus(CheckBoxView.Model.Status.Disabled())

            binding.includedView.root.visibility = View.VISIBLE
        } else {
            // The reset matters because rows are reused; the click listener was already reattached
            // in bindItem.
            binding.checkBox.setStatus(CheckBoxView.Model.Status.Default())
            binding.includedView.root.visibility = View.GONE
        }

        accessibilityManager.showImage(ancillary, binding)
    }

    /**
     * Returns false when both codes are equal and non-blank, otherwise true when either
     * incompatibleExtras list names a key of the other; e.g. a CATERING extra coded X against one
     * listing BOX gives true.
     */
    private fun isCompatible(first: Extra, second: Extra): Boolean {
        if (first.code.isNotBlank() && first.code == second.code) return false

        val firstIncompatibles = first.incompatibleExtras.orEmpty().toSet()
        val secondIncompatibles = second.incompatibleExtras.orEmpty().toSet()

        val firstKeys = buildKeySet(first)
        val secondKeys = buildKeySet(second)

        if (firstIncompatibles.isNotEmpty() && firstIncompatibles.any { it in secondKeys }) {
            return true
        }
        return secondIncompatibles.any { it in firstKeys }
    }

    /**
     * The code plus BOX for catering or menu types lets a single BOX entry in an incompatibility
     * list match every food extra.
     */
    private fun buildKeySet(extra: Extra): Set<String> {
        val keys = mutableSetOf<String>()
        if (extra.code.isNotBlank()) keys.add(extra.code)
        if (extra.isFoodExtra()) keys.add("BOX")
        return keys
    }

    private fun Extra.isFoodExtra(): Boolean {
        return extraType == Extra.ExtraType.CATERING ||
                extraType == Extra.ExtraType.MENU
    }

    private fun isTravelTypeCompatible(
        feeTravelType: Extra.ExtraDirection?,
        ancillaryTravelType: Extra.ExtraDirection?
    ): Boolean {
        val fee = feeTravelType
        val anc = ancillaryTravelType

        // A null or BOTH value on either side counts as overlapping, so DEPARTURE against RETURN
        // is false, but DEPARTURE against BOTH is true.
        if (fee == null || anc == null) return true
        if (fee == Extra.ExtraDirection.BOTH || anc == Extra.ExtraDirection.BOTH) return true
        return fee == anc
    }

    private fun notifySelection(item: Passenger, count: Int, view: View) {
        // copy leaves the adapter's extra unchanged while the listener receives this passenger's
        // price.
        selectionListener?.invoke(
            item, count <= 0, extra.copy(feePrice = item.currentExtra.price)
        )
    }

    private fun notifyCheckChanged(item: Passenger, count: Int, checked: Boolean) {
        selectionListener?.invoke(
            item, count <= 0, extra.copy(feePrice = item.currentExtra.price)
        )
    }

    private fun notifyRemove(count: Int, item: Passenger, view: View): Unit {
        if (count > 0) {
            itemListener?.invoke(item)
        }
    }

    private fun notifyExtraSelected(item: Passenger, view: View) {
        // This is forwarded whatever the count.
        extraListener?.invoke(
            item, extra.copy(feePrice = item.currentExtra.price)
        )
    }
}
