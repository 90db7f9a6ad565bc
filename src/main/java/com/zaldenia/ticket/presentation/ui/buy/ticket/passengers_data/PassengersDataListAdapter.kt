/*
 * Binds each passenger of a booking to a detail card row, filling in name, fare description,
 * price, discount badges and an accessibility label. `bindItem` reads the passenger and the
 * adapter's current mode and payment method, then sets text and visibility on the bound views. It
 * hands the last discount label to `bindDiscountLabel`, which picks a string from which outward
 * and return typology codes are present. The two click handlers pass through the tracing hooks.
 * The discount-area click goes to `itemClickListener`, and the content click asks the view model
 * to edit the passenger at its list position.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data

import app.contracts.ViewCallbacks
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.booking.model.isDiscountValid
import com.dynatrace.android.callback.a_2
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.isEligibleOffer
import com.zaldenia.ticket.presentation.util.passengerTypeLabel
import ticket.binding.DetailCardBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.ticket.model.ExtrasMode
import app.text2.capitalizeWords

/**
 * `dataScreenMode` and `paymentType` are mutable and read only during binding, so a change reaches
 * the rows on their next bind.
 */
class PassengersDataListAdapter(
        override val listItems: List<Passenger>,
        private val viewModel: PassengersDataViewModel,
        private val accessibilityManager: ViewCallbacks,
        var dataScreenMode: ExtrasMode = ExtrasMode.BUY,
        val itemClickListener: ((Passenger) -> Unit)? = null,
        var paymentType: PaymentMethod? = PaymentMethod.CARD
) : BaseRecyclerAdapter<Passenger>() {

    override val layoutId: Int get() = R.layout.passenger_data_item


    /**
     * Runs once per visible row and may run again on a recycled view, so every view property it
     * sets is set on each path.
     */
    override fun View.bindItem(item: Passenger, position: Int) {

        // True when there is more than one outward fare or any outward document is an eligible
        // offer. For example, two outward fares give true even with no documents.
        val hasReturnFare =
                item.outwardFaresList.size > 1 || item.outwardFare?.documents?.any { it.isEligibleOffer() } == true

        DetailCardBinding.bind(this).run {

            // The discount area shows only when the nominative mode and `hasReturnFare` are both
            // true.
            clPassengerDiscountContent.visibility = if (dataScreenMode.isNominative() && hasReturnFare)
                View.VISIBLE else View.GONE
            clPassengerDiscountContent.setOnClickListener { onItemClickTraced(item, it) }

            // In nominative mode a missing second surname is passed as an empty string to the
            // format. Otherwise the row is numbered from one, so position 0 reads as passenger 1.
            label6.text =
                    if (dataScreenMode.isNominative())
                        this@bindItem.context.getString(
                                R.string.passenger_full_name,
                                item.name,
                                item.surname1Value,
                                item.surname2Value ?: ""
                        ).capitalizeWords()
                    else
                        this@bindItem.context.getString(R.string.passenger_number, position + 1)

            // `INVISIBLE` rather than `GONE` keeps the badge's space in the layout when there is
            // no large-family document.
            tvItemPassengersDataLargeFamilyDiscount.visibility = if (item.largeFamilyDoc != null)
                View.VISIBLE else View.INVISIBLE

            // Null when `optionalDocuments` is null or none of its entries has a non-empty
            // `value2`, which sends binding to the fallback below.
            val docs = item.optionalDocuments?.filter { !it.value2.isNullOrEmpty() }?.takeIf { it.isNotEmpty() }

            // Each document overwrites the same label, so the last document in the list decides
            // its text and visibility. The fallback below runs when the list is null or when
            // filtering leaves it empty.
            docs?.forEach { doc ->
                val validDisc =
                        (item.outwardFare?.documents.orEmpty() + item.returnFare?.documents.orEmpty())
                            .all { it.additional2 &&
                                    !it.isEligibleOffer()}

                // `all` on an empty combined document list is true, so a passenger with no fare
                // documents hides this label here.
                tvItemPassengersColectiveDiscount.visibility = if(validDisc) View.GONE else View.VISIBLE

                // Finds the first optional document sharing this code. An empty value there hides
                // the label, overriding the visibility just set.
                val file = item.optionalDocuments?.find { it.codeTypeDoc2 == doc.codeTypeDoc2 }
                if (file?.value2.isNullOrEmpty()) tvItemPassengersColectiveDiscount.visibility = View.GONE
                else {
                    // Codes without their own string fall back to the default discount text.
                    tvItemPassengersColectiveDiscount.text =
                            when (doc.codeTypeDoc2) {
                                "0001" -> this@bindItem.context.getString(R.string.discountDocument0001)
                                "0015" -> this@bindItem.context.getString(R.string.discountDocument0015)
                                else -> this@bindItem.context.getString(R.string.discountDocumentDefault)
                            }
                }
            } ?: run {
                tvItemPassengersColectiveDiscount.visibility = View.GONE
            }

            // When the large-family badge shows alone, its start margin is dropped so it does not
            // sit offset from an absent neighbour.
            if (tvItemPassengersDataLargeFamilyDiscount.visibility == View.VISIBLE &&
                    tvItemPassengersColectiveDiscount.visibility != View.VISIBLE) {
                (tvItemPassengersDataLargeFamilyDiscount.layoutParams as ConstraintLayout.LayoutParams).marginStart = 0
            }

            // Nominative rows show the outward description plus the passenger type. Otherwise,
            // outward code A with return code B shows both descriptions, while equal codes or no
            // return fare show the outward description only.
            label3.text =
                    if (dataScreenMode.isNominative()) {
                        this@bindItem.context.getString(
                                R.string.fareDescriptions,
                                item.outwardFare?.description,
                                this@bindItem.context.passengerTypeLabel(item.passengerType)
                        )

                    } else {

                        item.returnFare?.let {
                            if (it.code != item.outwardFare?.code)
                                this@bindItem.context.getString(
                                        R.string.fareDescriptions,
                                        item.outwardFare?.description,
                                        it.description
                                )
                            else
                                item.outwardFare?.description
                        } ?: item.outwardFare?.description
                    }

            icon.visibility = if (item.isDiscountValid())
                View.VISIBLE else View.GONE

            // Falls back from a non-empty total to the outward fare price and then to
            // `DEFAULT_AMOUNT`, and formats the result with the current `paymentType`.
            label4.text = (item.totalPriceValue?.takeIf { it.isNotEmpty() }
                    ?: item.outwardFare?.price ?: DEFAULT_AMOUNT).formatPrice(paymentType)

            label7.visibility = if (!dataScreenMode.isNominative())
                View.VISIBLE else View.GONE

            // The text is set even when `label7` is hidden in nominative mode. A null or empty
            // name leaves only the passenger type.
            label7.text =
                    if (item.name.isNullOrEmpty().not()) {
                        this@bindItem.context.getString(
                                R.string.passengerNameAndType,
                                item.name,
                                this@bindItem.context.passengerTypeLabel(item.passengerType)
                        )
                    } else {
                        this@bindItem.context.getString(
                                R.string.passengerTypeOnly,
                                this@bindItem.context.passengerTypeLabel(item.passengerType)
                        )
                    }

            // In nominative mode the title gets a fixed width and ends at the icon's start.
            // Reassigning `layoutParams` and calling `requestLayout` make the edited params take
            // effect.
            if (dataScreenMode.isNominative()) {
                label6.layoutParams?.width =
                        this@bindItem.context.resources.getDimension(R.dimen.passengerTitleWidth).toInt()
                label6.layoutParams =
                        label6.layoutParams
                (label6.layoutParams as ConstraintLayout.LayoutParams).endToStart = icon.id
                label6.requestLayout()
            }

            contentLayout.setOnClickListener {
                onRemoveClickTraced(item, it)
            }

            // Runs after the other labels, on the same binding, and sets `label1` on every bind.
            bindDiscountLabel(item, this@bindItem.context, this)

            // Called last, once every label for this row has been set.
            accessibilityManager.showPassengerNumbers(this)
        }
    }

    // Click handlers wrapped by the tracing hooks: enter before, exit after (also on failure).
    private fun onItemClickTraced(item: Passenger, view: View) {
        a_2.B(view)
        try {
            onItemClicked(item, view)
        } finally {
            a_2.C()
        }
    }

    private fun onRemoveClickTraced(item: Passenger, view: View) {
        a_2.B(view)
        try {
            onItemPositionClicked(item, view)
        } finally {
            a_2.C()
        }
    }

    private fun onItemClicked(item: Passenger, view: View) {
        itemClickListener?.invoke(item)
    }

    /**
     * Matches by identity (`===`), so an equal but distinct copy is not found and the position
     * passed is -1.
     */
    private fun onItemPositionClicked(item: Passenger, view: View) {
        viewModel.onEditPassenger(
                passenger = item,
                position = listItems.indexOfFirst { it === item }
        )
    }

    /**
     * Together with the two helpers below and the `else` branch in `bindDiscountLabel`, this
     * covers all four empty and non-empty combinations of the two typologies.
     */
    private fun bothValuesPresent(item: Passenger): Boolean =
            isNotEmpty(item.outwardIdTypology) && isNotEmpty(item.returnIdTypology)

    private fun onlyFirstValuePresent(item: Passenger): Boolean =
            isNotEmpty(item.outwardIdTypology) && isEmpty(item.returnIdTypology)

    private fun onlySecondValuePresent(item: Passenger): Boolean =
            isEmpty(item.outwardIdTypology) && isNotEmpty(item.returnIdTypology)

    /**
     * The branch order matters only for readability, since the three predicates are mutually
     * exclusive. For example, outward "11", an empty return typology and no return fare yield
     * `outwardOnlyDiscount11`.
     */
    private fun bindDiscountLabel(item: Passenger, context: Context, binding: DetailCardBinding) {
        val description = when {
            onlyFirstValuePresent(item) -> {
                if (item.returnFare == null) {
                    if (item.outwardIdTypology.isCode11())
                        context.getString(R.string.outwardOnlyDiscount11)
                    else
                        context.getString(R.string.outwardOnlyDiscount)

                } else {
                    if (item.outwardIdTypology.isCode11())
                        context.getString(R.string.outwardWithReturnDiscount11)
                    else
                        context.getString(R.string.outwardWithReturnDiscount)
                }
            }
            onlySecondValuePresent(item) -> {
                if (item.returnIdTypology.isCode11())
                    context.getString(R.string.returnOnlyDiscount11)
                else
                    context.getString(R.string.returnOnlyDiscount)
            }
            // The code-11 variant needs both typologies to be "11". A single "11" falls back to
            // the general both-ways text.
            bothValuesPresent(item) -> {
                if (item.outwardIdTypology.isCode11() && item.returnIdTypology.isCode11())
                    context.getString(R.string.bothWaysDiscount11)
                else
                    context.getString(R.string.bothWaysDiscount)
            }
            else -> null
        }

        // A null description hides the label, clears its text and sets an empty content
        // description.
        binding.label1.apply {
            visibility = if (description != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            text = description
            contentDescription = getDiscountDescription(description, context)
        }
    }

    /**
     * Maps the shown text back to its spoken description by comparing resolved strings. If two
     * resources resolve to the same text, the first matching branch wins, and null or unknown text
     * gives an empty string.
     */
    private fun getDiscountDescription(description: String?, context: Context): String {
        return when (description) {
            context.getString(R.string.outwardOnlyDiscount11) -> context.getString(R.string.outwardOnlyDiscount11Description)
            context.getString(R.string.outwardOnlyDiscount) -> context.getString(R.string.outwardOnlyDiscountDescription)
            context.getString(R.string.bothWaysDiscount11) -> context.getString(R.string.bothWaysDiscount11Description)
            context.getString(R.string.outwardWithReturnDiscount11) -> context.getString(R.string.outwardWithReturnDiscount11Description)
            context.getString(R.string.returnOnlyDiscount11) -> context.getString(R.string.returnOnlyDiscount11Description)
            context.getString(R.string.returnOnlyDiscount) -> context.getString(R.string.returnOnlyDiscountDescription)
            context.getString(R.string.outwardWithReturnDiscount) -> context.getString(R.string.outwardWithReturnDiscountDescription)
            context.getString(R.string.bothWaysDiscount) -> context.getString(R.string.bothWaysDiscountDescription)
            else -> ""
        }
    }

    /**
     * A null receiver is allowed and is never equal to "11".
     */
    private fun String?.isCode11(): Boolean = this == "11"

    private fun isNotEmpty(s: String?): Boolean = !s.isNullOrEmpty()

    private fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
        // Uses a decimal comma and is passed through `formatPrice` like any other price string.
        const val DEFAULT_AMOUNT = "0,0"
    }

}
