/*
 * Binds each Extra of listItems into an extra_item row through ScreenDetailBinding. bindItem picks
 * the icon and title by extra type, then sets the price, description and selected state, and wires
 * clicks to the optional onContentClick and onActionClick callbacks. The price helpers read the
 * var lists departureExtrasPrices, arrivalExtrasPrices, cateringExtras, passengers and
 * extrasSelected, plus paymentMethod, at bind time. A new value set on these therefore shows only
 * in rows bound after the change. Computed amounts pass through parseCommaFloat,
 * formatPrice(paymentMethod) and formatPointsText before display.
 */
package com.zaldenia.ticket.presentation.ui.extras

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import ticket.binding.ScreenDetailBinding
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.formatPointsText
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.squareup.picasso.Picasso
import app.contracts.ViewCallbacks
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.Extra
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.text2.parseCommaFloat
import app.text2.toSpannedHtml

class ExtrasAdapter(
    override val listItems: List<Extra>,
    var departureExtrasPrices: List<Extra> = emptyList(),
    var arrivalExtrasPrices: List<Extra> = emptyList(),
    var passengers: List<Passenger> = emptyList(),
    val onContentClick: ((Extra) -> Unit)? = null,
    val onActionClick: ((Extra) -> Unit)? = null,
    var extrasSelected: List<Extra> = emptyList(),
    var paymentMethod: PaymentMethod? = PaymentMethod.CARD,
    var cateringExtras: List<Extra> = emptyList(),
    private val accessibilityManager: ViewCallbacks
) : BaseRecyclerAdapter<Extra>() {

    /**
     * Row layout that bindItem reads through ScreenDetailBinding.
     */
    override val layoutId: Int = R.layout.extra_item

    override fun View.bindItem(
        item: Extra,
        position: Int,
    ) {
        val view = this
        val binding = ScreenDetailBinding.bind(view)
        // True when any chosen extra is a premium MENU. MENU rows use this below as their selected
        // state.
        val isPremiumItemSelected = extrasSelected.any { it.extraType == Extra.ExtraType.MENU && it.isMenuPremium }
        when (item.extraType) {
            Extra.ExtraType.CATERING, Extra.ExtraType.MENU -> {
                binding.thirdIcon.setImageDrawable(
                    ContextCompat.getDrawable(view.context, R.drawable.menu_icon)
                )

                // Catering and menu rows ignore the item's own code and take the cheapest priced
                // entry of all cateringExtras. Every such row therefore shows the same starting
                // price.
                val pricesList = cateringExtras.filter { it.price.isNotEmpty() }
                val priceText = lowestPriceText(pricesList).parseCommaFloat().formatPrice(paymentMethod)
                    .formatPointsText()

                // A premium menu is described as included, while other catering or menu rows show
                // the price-range text under the catering name.
                binding.fifthLabel.text = if (item.isMenuPremium) {
                    view.context.getString(
                        R.string.menuIncludedText,
                        view.context.getString(R.string.menuName)
                    ).toSpannedHtml()
                } else {
                    view.context.getString(
                        R.string.priceRangeText,
                        view.context.getString(R.string.cateringName),
                        priceText
                    ).toSpannedHtml()
                }
            }

            else -> {
                binding.fifthLabel.text = buildExtraLabel(item, view.context).toSpannedHtml()
                Picasso.get().load(item.smallImage)
                    .placeholder(R.drawable.placeholder_image)
                    .into(binding.thirdIcon)
            }
        }

        // Both branches make the label visible, because a recycled row may have it set
        // differently. Premium menus always read free, and other extras go through priceOrFree.
        if (item.isMenuPremium) {
            binding.sixthLabel.visibility = View.VISIBLE
            binding.sixthLabel.text = view.context.getString(R.string.freePrice)
        } else {
            binding.sixthLabel.visibility = View.VISIBLE
            binding.sixthLabel.text = priceOrFree(view.context, item)
        }

        // Premium menus show the empty_text string in place of the long description.
        binding.fourthLabel.text = if (item.isMenuPremium) {
            view.context.getString(
                R.string.empty_text
            )
        } else {
            item.longDescription
        }
        // Selected when the same extra was chosen, or, for catering and menus, any extra of that kind
        val isExtraSelected = extrasSelected.any {
            // The code must be non-empty, so two extras that both lack a code never match each
            // other.
            if (it.code != "" && it.code == item.code) {
                true
            } else if (item.extraType == Extra.ExtraType.CATERING) {
                // Any chosen catering extra marks every catering row as selected, whatever its
                // code.
                extrasSelected.any { extra -> extra.extraType == Extra.ExtraType.CATERING }
            } else if (item.extraType == Extra.ExtraType.MENU) {
                isPremiumItemSelected
            } else {
                false
            }
        }
        // The unselected branch hides the action and clears its listener. Without this, a recycled
        // view would keep the handler and label of the row it showed before.
        if (isExtraSelected) {
            binding.thirdLabel.visibility = View.VISIBLE
            binding.secondIcon.visibility = View.VISIBLE
            binding.thirdLabel.setOnClickListener { notifyAction(item, it) }

            // Premium menus offer removal here, while all other selected extras show the select
            // text.
            if (item.isMenuPremiumStandard || item.isMenuPremium) {
                binding.thirdLabel.text = view.context.getString(R.string.removeExtra)
            } else {
                binding.thirdLabel.text = view.context.getString(R.string.selectExtra)
            }
        } else {
            binding.thirdLabel.visibility = View.INVISIBLE
            binding.secondIcon.visibility = View.GONE
            binding.thirdLabel.setOnClickListener(null)
        }
        binding.contentLayout.setOnClickListener { notifyContent(item, it) }

        // Runs last, once the row's texts, visibility and listeners are set.
        accessibilityManager.showTicketSummary(item, binding)
    }

    /**
     * JOURNEY_EXTRA and TRAVEL_EXTRA get their own totals. Other types use the lowest price over
     * both legs. Example: matching prices "4.0" and "4.0" are one distinct string, so priceText is
     * used; "4.0" and "6.0" give the range text with "4.0". Distinctness compares the strings, so
     * "4.0" and "4.00" count as two prices.
     */
    private fun buildExtraLabel(
        item: Extra,
        context: Context
    ): String {
        val pricesList =
            ((departureExtrasPrices + arrivalExtrasPrices).filter { it.code == item.code && it.price.isNotEmpty() })
        val priceText = lowestPriceText(pricesList).parseCommaFloat().formatPrice(paymentMethod)
            .formatPointsText()

        return when (item.extraType) {
            Extra.ExtraType.JOURNEY_EXTRA -> buildFixedPriceText(item, context)
            Extra.ExtraType.TRAVEL_EXTRA -> buildTotalText(item, context)
            else -> context.getString(
                if (pricesList.distinctBy { it.price }.size == 1) R.string.priceText
                else R.string.priceRangeText,
                item.name,
                priceText
            )
        }
    }

    /**
     * Each leg is priced for the whole group, and the cheaper leg is shown. Example: 2 passengers,
     * departure entries "5.0" ×3 are capped to 2, giving 10.0; arrival "4.0" ×2 gives 8.0. Since
     * 10.0 > 8.0, the range text shows 8.0. An empty arrival list or equal totals give priceText
     * with the departure sum, and unparsable prices count as 0.0.
     */
    private fun buildFixedPriceText(item: Extra, context: Context): String {
        val departure = departureExtrasPrices.filter { it.code == item.code && it.price.isNotEmpty() }
            // One entry a passenger, the one the order takes for them by their place (ExtrasSaleViewModel.getExtraPrice);
            // the entries the server offers for the further trains of a journey are not bought
            .take(passengers.size)
            .sumOf { it.price.toDoubleOrNull() ?: 0.0 }
        val arrival = if (arrivalExtrasPrices.isNotEmpty()) {
            arrivalExtrasPrices.filter { it.code == item.code && it.price.isNotEmpty() }
                .take(passengers.size)
                .sumOf { it.price.toDoubleOrNull() ?: 0.0 }
        } else null
        val lowestPrice = if (arrival != null && departure > arrival) arrival else departure
        val priceText = lowestPrice.toString().parseCommaFloat().formatPrice(paymentMethod)
            .formatPointsText()
        return if (arrival != null && departure > arrival) {
            context.getString(R.string.priceRangeText, item.name, priceText)
        } else {
            context.getString(R.string.priceText, item.name, priceText)
        }
    }

    /**
     * Sums every matching entry on both legs with no cap per passenger, e.g. departure "3.0" plus
     * arrival "3.0" gives 6.0.
     */
    private fun buildTotalText(item: Extra, context: Context): String {
        val pricesList =
            ((departureExtrasPrices + arrivalExtrasPrices).filter { it.code == item.code && it.price.isNotEmpty() })
        val priceText =
            pricesList.sumOf { it.price.toDoubleOrNull() ?: 0.0 }.toString().parseCommaFloat()
                .formatPrice(paymentMethod).formatPointsText()
        return context.getString(R.string.priceText, item.name, priceText)
    }

    // Price text of the cheapest entry, or "0,0" when there is none
    private fun lowestPriceText(pricesList: List<Extra>) =
        pricesList.minByOrNull { it.price.toDoubleOrNull() ?: 0.0 }?.price ?: "0,0"

    private fun priceOrFree(
        context: Context,
        item: Extra
    ): String {
        return if (item.price.isEmpty() || item.price.toDouble() == 0.0) {
            context.getString(R.string.freePrice)
        } else {
            sumPriceText(item)
        }
    }

    /**
     * Totals what the passengers already hold rather than the offer price of this row.
     */
    private fun sumPriceText(item: Extra): String {
        var extrasPrice = 0f
        val allExtras = mutableListOf<Extra>()

        passengers.forEach { passenger -> allExtras.addAll(passenger.extras) }

        // Catering rows add up every catering extra of every passenger, and other rows only the
        // extras with the same code.
        allExtras.filter {
            it.price.isNotEmpty() && (
                    if (item.extraType == Extra.ExtraType.CATERING) {
                        it.extraType == Extra.ExtraType.CATERING
                    } else {
                        it.code == item.code
                    })
        }
            .forEach {
                // An extra held for BOTH directions adds its return price, with null counting as
                // 0. Example: two passengers each holding price "2.0" and returnPrice "1.0" total
                // 6.0.
                extrasPrice += if (it.extraTravelType == Extra.ExtraDirection.BOTH) {
                    ((it.price.toFloat() + (it.returnPrice?.toFloat()
                        ?: 0f)).toString().parseCommaFloat())
                } else {
                    it.price.parseCommaFloat()
                }
            }

        return extrasPrice.formatPrice(paymentMethod).formatPointsText()
    }

    /**
     * Does nothing when no callback was given.
     */
    private fun notifyAction(item: Extra, view: View) {
        onActionClick?.invoke(item)
    }

    private fun notifyContent(item: Extra, view: View) {
        onContentClick?.invoke(item)
    }

    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_OTHER = 1
    }
}
