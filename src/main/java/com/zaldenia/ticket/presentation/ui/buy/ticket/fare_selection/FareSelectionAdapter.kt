/*
 * Binds each fare to a card row and recolors every part by whether the fare equals selectedItem. A
 * bind fills the header, the price, a nested FareConditionAdapter list of the conditions before
 * the optional-extras marker, the extras entry, the feature row and the first tag badge. It then
 * repairs the price's top constraint and wires clicks to the two callbacks. The last step of every
 * bind hands the fare, the selection and the binding to ViewCallbacks for accessibility labels.
 * The adapter reads selectedItem but never sets it, so the owner must update it and rebind rows to
 * show a new choice.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection

import app.contracts.ViewCallbacks
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ticket.binding.SummaryBinding
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.isHexColor
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.Fare

internal class FareSelectionAdapter(
        override val listItems: List<Fare>,
        private val accessibilityManager: ViewCallbacks,
        var selectedItem: Fare? = null,
        val onItemClickListener: ((Fare) -> Unit)? = null,
        private val onItemOptionalExtrasClickedListener: ((Fare) -> Unit)
) : BaseRecyclerAdapter<Fare>() {

    companion object {
        /**
         * Used both as the start index of the sublist and as the split threshold, so a marker
         * found at index 0 does not split the list.
         */
        const val NO_POSITION: Int = 0
        const val HASH_PREFIX: String = "#"
        const val OPTIONAL_EXTRAS_TITLE: String = "EXTRAS OPCIONALES"
    }

    override val layoutId: Int get() = R.layout.item_fare_selection

    // The price's top constraint as inflated, kept so a recycled row can get it back.
    private var priceTopToBottom: Int? = null


    override fun View.bindItem(item: Fare, position: Int) {
        val b = SummaryBinding.bind(this)
        // Compared with ==, so any fare equal to the selected one, not only the same instance,
        // shows as selected.
        val isSelected = item == selectedItem

        // mutate() gives this row's background its own drawable state before tinting, so the tint
        // does not spill into other views sharing that drawable.
        b.headerLayout.background.mutate().setTint(
            context.getColor(if (isSelected) R.color.fare_selected_background else R.color.fare_unselected_background)
        )

        // ---------------------- HEADER TITLE ----------------------
        b.noteText.text = item.description
        b.noteText.setTextColor(
            context.getColor(
                if (isSelected) R.color.fare_selected_content else R.color.fare_unselected_text
            )
        )


        // ---------------------- HEADER ----------------------
        b.totalText.text = item.price.formatPrice()
        b.totalText.setTextColor(
            context.getColor(
                if (isSelected) R.color.fare_selected_content else R.color.fare_unselected_text
            )
        )

        item.conditions.orEmpty().let {
            if (it.isNotEmpty()) {
                b.firstList.visibility = VISIBLE
                b.firstList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Example: descriptions [A, B, "", C] give index 2, so only A and B are listed;
                // with no marker (-1) or a marker at index 0, the whole list, marker included, is
                // shown.
                val indexOfFirstEmpty = it.indexOfFirst { cond ->
                    cond.description == "" || cond.description == OPTIONAL_EXTRAS_TITLE
                }
                val firstSection = if (indexOfFirstEmpty > NO_POSITION) {
                    it.subList(NO_POSITION, indexOfFirstEmpty)
                } else it

                // toList() copies the subList view, so the inner adapter holds its own list rather
                // than a window onto the fare's conditions.
                b.firstList.adapter = FareConditionAdapter(firstSection.toList(), item == selectedItem)
                // Suppressing layout freezes the nested list's layout and scrolling, so it stays a
                // static part of the row.
                b.firstList.suppressLayout(true)


                //Show Opcionales
                val hasMarkerExtra = !item.extrasHtml.isNullOrEmpty()
                // The extras entry can only appear when the fare has conditions; the else branch
                // hides it even if extrasHtml is set.
                b.clFareSelectionOptionalConditions.visibility = if (hasMarkerExtra) VISIBLE else GONE
                b.clFareSelectionOptionalConditions.setOnClickListener {
                    onItemOptionalExtrasClickedListener.invoke(item)
                }
            } else {
                b.firstList.visibility = GONE
                b.clFareSelectionOptionalConditions.visibility = View.GONE
            }
        }


        b.clFareSelectItemFeature.visibility = if (item.feature == null) GONE else VISIBLE
        b.dateText.text = item.feature?.description
        b.dateText.setTextColor(
            context.getColor(
                if (isSelected) R.color.fare_selected_content else R.color.fare_feature_text
            )
        )
        b.firstIcon.drawable.setTint(
            context.getColor(
                if (isSelected) R.color.fare_selected_content else R.color.fare_extra_unselected
            )
        )

        b.labelText.text = context.getString(R.string.lte_rvf_marker_extra)
        b.labelText.setTextColor(
            context.getColor(
                if (isSelected) R.color.fare_selected_content else R.color.fare_extra_unselected
            )
        )

        b.secondIcon.drawable.setTint(
            ContextCompat.getColor(
                context,
                if (isSelected) R.color.fare_unselected_background else R.color.fare_secondary_icon
            )
        )
        // Always hidden here, so the later check on it depends only on the feature row.
        b.tvFareSelectCurrent.visibility = GONE

        val firstTags = item.fareTags.firstOrNull()

        if (firstTags != null) {
            with(b) {
                llFareTags.visibility = VISIBLE
                statusText.text = firstTags.text

                // A missing or non-hex tag color falls back to a fixed default; a color without
                // the prefix, such as FF0000, becomes #FF0000 before parsing.
                val color = firstTags.color.takeIf { it.isHexColor() }
                        ?: "#1FA881"
                val normalizedColor = if (color.startsWith(HASH_PREFIX)) color else "$HASH_PREFIX$color"
                val parsedColor = Color.parseColor(normalizedColor)
                // The badge background must be a GradientDrawable, or this cast throws
                // ClassCastException.
                val gradient = (statusText.background as GradientDrawable)
                gradient.setColor(parsedColor)
            }
        } else {
            b.llFareTags.visibility = GONE
        }

        val priceParams = b.totalText.layoutParams as ConstraintLayout.LayoutParams
        // The first bind that sees a set constraint stores it for the whole adapter; later binds
        // restore it because a recycled row may have had it cleared below.
        if (priceTopToBottom == null && priceParams.topToBottom != -1) priceTopToBottom = priceParams.topToBottom
        priceTopToBottom?.let {
            if (priceParams.topToBottom != it) {
                priceParams.topToBottom = it
                b.totalText.requestLayout()
            }
        }

        // With no conditions and no feature row, the price's top constraint is cleared (-1) and
        // layout is requested so the price does not anchor to hidden views.
        if (item.conditions.isNullOrEmpty()) {
            // No conditions, current label or feature row shown: unset this constraint of the price
            if (b.tvFareSelectCurrent.visibility != VISIBLE && b.clFareSelectItemFeature.visibility != VISIBLE) {
                val layoutParams = b.totalText.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topToBottom = -1
                b.totalText.requestLayout()
            }
        }

        // Each bind replaces the row's listener, so a recycled row reports the fare it currently
        // shows.
        setOnClickListener {
            onItemClickListener?.invoke(item)
        }
        
        // Apply accessibility labels
        accessibilityManager.showTicketAddresses(item, selectedItem, b)
    }
}

// A fare's price before any payment method is chosen, in euros.
private fun String.formatPrice() = formatPrice(null)

// The fare row's views under the names this adapter reads.
private val SummaryBinding.noteText get() = textView2
private val SummaryBinding.totalText get() = textView5
private val SummaryBinding.dateText get() = textView7
private val SummaryBinding.labelText get() = textView8
private val SummaryBinding.tvFareSelectCurrent get() = textView9
private val SummaryBinding.statusText get() = textView91
private val SummaryBinding.firstList get() = recyclerView
/**
 * The body and footer layouts are the extras entry and the feature row; bindItem shows or hides
 * each as a whole.
 */
private val SummaryBinding.clFareSelectionOptionalConditions get() = bodyLayout
private val SummaryBinding.clFareSelectItemFeature get() = footerLayout
private val SummaryBinding.firstIcon get() = imageView
private val SummaryBinding.secondIcon get() = imageView2
private val SummaryBinding.llFareTags get() = linearLayout4
