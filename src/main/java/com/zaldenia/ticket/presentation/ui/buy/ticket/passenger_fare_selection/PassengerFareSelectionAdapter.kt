/*
 * Binds each fare in a list to a summary card whose colors, tag badge, conditions list and
 * discount-document list depend on whether the fare is the selected one, the current one or
 * neither. Fares are matched by code against selectedItem and currentItem, which the caller sets
 * before rebinding. Each card nests two adapters: PassengerFareSelectionAdapter2 for the leading
 * conditions, and DiscountDocumentListAdapter for the grouped documents. The document adapter
 * receives this adapter's callbacks unchanged, so document edits reach the same handlers as fare
 * taps, and dataScreenMode decides whether documents appear at all.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import app.contracts.ViewCallbacks
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.extensions.formatPrice
import com.zaldenia.ticket.presentation.util.isEligibleOffer
import com.zaldenia.ticket.presentation.util.isHexColor
import ticket.binding.SummaryBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.ticket.model.ExtrasMode
import app.booking.model.Fare
import app.booking.model.PaymentMethod
import app.booking.model.groupDocuments

class PassengerFareSelectionAdapter(
    var items: List<Fare>,
    var selectedItem: Fare? = null,
    var currentItem: Fare? = null,
    val onItemSelected: ((Fare) -> Unit)? = null,
    val onValueChanged: ((groupKey: String, newValue: String) -> Unit)? = null,
    val onDiscountSelected: ((groupKey: String, selectedCode: String) -> Unit)? = null,
    val onItemClicked: ((Fare) -> Unit)? = null,
    var dataScreenMode: ExtrasMode = ExtrasMode.BUY,
    var paymentMethod: PaymentMethod? = PaymentMethod.CARD,
    private val onItemOptionalExtrasClickedListener: (Fare) -> Unit,
    private val accessibilityManager: ViewCallbacks
) : BaseRecyclerAdapter<Fare>() {

    private val layoutRes = R.layout.item_summary

    override val layoutId: Int get() = layoutRes

    override val listItems: List<Fare> get() = items

    override fun View.bindItem(item: Fare, index: Int) {
        val view = this
        val binding = SummaryBinding.bind(view)
        // mutate gives this card its own drawable, so tinting one header doesn't recolor other
        // views that share the same background.
        val background = binding.headerLayout.background.mutate()
        background.setTint(
            view.context.getColor(
                item.code.let {
                    // selectedItem is checked first, so a fare that is both selected and current
                    // gets the selected color.
                    when(it) {
                        selectedItem?.code -> R.color.fare_selected
                        currentItem?.code -> R.color.fare_current
                        else -> R.color.fare_default
                    }
                }
            )
        )

        binding.noteText.setText(item.description)
        binding.noteText.setTextColor(
            view.context.getColor(
                item.code.let {
                    when(it) {
                        selectedItem?.code -> R.color.text_selected
                        currentItem?.code -> R.color.text_default
                        else -> R.color.text_default
                    }
                }
            )
        )

        // An empty price is shown as "-" before it is formatted for the payment method.
        val formattedPrice = item.price.ifEmpty { "-" }
        binding.totalText.setText(formatPrice(formattedPrice, paymentMethod))
        binding.totalText.setTextColor(
            view.context.getColor(
                item.code.let {
                    when(it) {
                        selectedItem?.code -> R.color.text_selected
                        currentItem?.code -> R.color.text_default
                        else -> R.color.text_default
                    }
                }
            )
        )
        // valueText marks the current fare and appears only on its card.
        binding.valueText.visibility = if(item.code == currentItem?.code) VISIBLE else GONE

        // Only the first tag becomes the badge, and any further tags are not shown.
        val fareTag = item.fareTags.firstOrNull()

        if (fareTag != null) {
            binding.statusText.visibility = VISIBLE
            binding.statusText.setText(fareTag.textValue)

            val textColorActive = fareTag.colorValue
            // A color that fails isHexColor falls back to a fixed default. A value without a
            // leading '#' gets one prepended before parsing, so "1A2B3C" becomes "#1A2B3C".
            val unformattedColor = textColorActive.takeIf { it.isHexColor() } ?: "#1FA881"
            binding.statusText.background.also { drawable ->
                (drawable as GradientDrawable).setColor(
                    Color.parseColor(
                        if (!unformattedColor.startsWith("#")) "#$unformattedColor" else unformattedColor
                    )
                )
            }
        } else {
            binding.statusText.visibility = GONE
        }

        // Must run after the visibility of valueText and statusText is set, because the container
        // hides only when neither of them is shown.
        if (binding.valueText.visibility != VISIBLE && binding.statusText.visibility != VISIBLE) {
            binding.listContainer.visibility = GONE
        } else {
            binding.listContainer.visibility = VISIBLE
        }

        val firstListItems = item.conditions
        if (firstListItems.isNullOrEmpty()) {
            binding.firstList.visibility = GONE
            binding.detailsLayout.visibility = GONE
        } else {
            binding.firstList.visibility = VISIBLE
            binding.firstList.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

            // Only the conditions before the first empty or optional extras entry are listed
            val splitIndex = firstListItems.indexOfFirst {
                it.textValue2 == "" ||
                        it.textValue2 == "EXTRAS OPCIONALES"
            }
            // With no empty or optional-extras entry, indexOfFirst gives -1 and the whole list is
            // kept. For example, entries [A, B, "", C] give splitIndex 2, so only A and B are
            // listed.
            val finalListItems = if (splitIndex > 0) {
                firstListItems.subList(0, splitIndex)
            } else {
                firstListItems
            }
            binding.firstList.also { list ->
                list.adapter = PassengerFareSelectionAdapter2(
                    finalListItems.toMutableList(),
                    item.code == selectedItem?.code,
                    item.code == currentItem?.code
                )
                // Freezes layout and scrolling of the nested list so it behaves as static content
                // inside the card.
                list.suppressLayout(true)
            }
            // The details link shows only when the fare has extras HTML, and tapping it both opens
            // the extras and selects the fare.
            binding.detailsLayout.visibility = if (item.extrasHtml.isNullOrEmpty()) GONE else VISIBLE
            binding.detailsLayout.setOnClickListener {
                onItemOptionalExtrasClickedListener(item)
                onItemSelected?.invoke(item)
            }
        }

        view.setOnClickListener {
            onItemSelected?.invoke(item)
        }

        if (dataScreenMode.showsDocuments()) {
            // Documents not flagged additional are always kept, and additional ones are kept only
            // when isEligibleOffer holds. A null document list becomes empty, which hides the
            // list.
            val filteredDocuments = item.documents?.filter { doc ->
                if (!doc.additional2) {
                    true
                } else {
                    doc.isEligibleOffer()
                }
            }
            val groupedDiscountCards = groupDocuments(filteredDocuments.orEmpty())
            if (groupedDiscountCards.isNotEmpty()) {
                binding.secondList.layoutManager = LinearLayoutManager(
                    view.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                // isSelected tells each row whether to attach tap-to-select handlers, and
                // selectedItem here is this card's own fare, which those handlers pass back.
                binding.secondList.adapter = DiscountDocumentListAdapter(
                    items = groupedDiscountCards.toMutableList(),
                    onValueChanged = onValueChanged,
                    onDiscountSelected = onDiscountSelected,
                    onItemClicked = onItemClicked,
                    isSelected = item.code == selectedItem?.code,
                    selectedItem = item,
                    accessibilityManager = accessibilityManager
                )
                binding.secondList.visibility = VISIBLE
            } else {
                binding.secondList.visibility = GONE
            }
        } else {
            binding.secondList.visibility = GONE
        }

        binding.labelText.setText(view.context.getString(R.string.fare_select_label))
        binding.labelText.setTextColor(
            view.context.getColor(
                when (item) {
                    // Unlike the code comparisons above, this compares whole Fare objects with
                    // equals, so the label color depends on selectedItem being equal to this item.
                    selectedItem -> R.color.text_selected
                    else -> R.color.label_default
                }
            )
        )

        // Runs last, after every view on the card has its final content and visibility.
        accessibilityManager.showTicketAddresses(item, selectedItem, binding)
    }

    companion object {
        const val SEPARATOR = "#"
    }
}

// The fare row's views under the names this adapter reads, as in the fare selection list.
private val SummaryBinding.noteText get() = textView2
private val SummaryBinding.totalText get() = textView5
private val SummaryBinding.labelText get() = textView8
private val SummaryBinding.valueText get() = textView9
private val SummaryBinding.statusText get() = textView91
private val SummaryBinding.firstList get() = recyclerView
private val SummaryBinding.secondList get() = verticalList
private val SummaryBinding.detailsLayout get() = bodyLayout
private val SummaryBinding.listContainer get() = linearLayout4

// The tag, condition and document fields under the names this adapter reads.
private val app.booking.model.Train.Tag.textValue get() = text
private val app.booking.model.Train.Tag.colorValue get() = color
private val Fare.Condition.textValue2 get() = description
private val Fare.Document.additional2 get() = additional
