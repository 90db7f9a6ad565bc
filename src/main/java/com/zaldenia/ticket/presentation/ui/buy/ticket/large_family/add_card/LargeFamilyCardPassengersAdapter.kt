/*
 * Renders each passenger of a large-family card as a row with a checkbox, a numbered title, name
 * and document text and an optional date-of-birth picker. Checks and picked dates are not stored
 * here; they go out through the callbacks, and the caller pushes the new list in through
 * updateItems.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card

import android.view.View
import androidx.core.view.isVisible
import app.booking.model.LargeFamilyCard.LargeFamilyCardPassenger
import app.contracts.ViewCallbacks
import app.text2.formatDate as formatDateWithPattern
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.describeDocument
import com.zaldenia.ticket.presentation.util.extensions.setHtmlText
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import java.util.Date
import ticket.binding.DatesFilterBinding
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.passengerValue

class LargeFamilyCardPassengersAdapter(
    override var listItems: List<LargeFamilyCardPassenger>,
    private val accessibilityManager: ViewCallbacks,
    private val viewModel: AddLargeFamilyCardViewModel,
    private var onItemSelected: ((LargeFamilyCardPassenger) -> Unit)? = null,
    private val dateOfBirthListener: (LargeFamilyCardPassenger) -> Unit
) : BaseRecyclerAdapter<LargeFamilyCardPassenger>() {
    private val layoutRes = R.layout.item_large_family_passenger

    override val layoutId: Int get() = layoutRes

    

    fun updateItems(newItems: List<LargeFamilyCardPassenger>) {
        listItems = newItems
        // Rebinds every row with no diffing, so one changed passenger still redraws the whole
        // list.
        notifyDataSetChanged()
    }

    override fun View.bindItem(
        item: LargeFamilyCardPassenger,
        position: Int
    ) {
        val itemLayout = DatesFilterBinding.bind(this)
        with(itemLayout) {
            // Passenger numbers are shown starting at 1
            tvLargeFamilyPassengersItemDataNumber.setHtmlText(context.getString(R.string.large_family_passenger_number,
                item.passengerValue.index + 1))
            val documentDescription = context.describeDocument(item.passengerValue.document)
            // Without a name the row shows only the document description, using
            // large_family_passenger_document instead of the name-and-document string.
            val endTextValue = if (item.passengerValue.name != null) {
                context.getString(R.string.large_family_passenger_name_document,
                    item.passengerValue.name,
                    documentDescription)
            } else {
                context.getString(R.string.large_family_passenger_document,
                    documentDescription)
            }
            endText.text = endTextValue
            // Check state comes only from the item; checkbox and row taps both pass the unchanged
            // item to onItemSelected, which does nothing when it is null.
            checkBox.setChecked(item.isChecked)
            checkBox.setListener {
                onItemSelected?.invoke(item)
            }
            contentLayout.setOnClickListener {
                onItemSelected?.invoke(item)
            }
            with(slLargeFamilyPassengerDateOfBirth) {
                // The date picker appears only for passengers whose document the view model says
                // needs it; hidden rows skip all of the picker setup below.
                isVisible = viewModel.hasDocumentRequirement(item.passengerValue)
                if (isVisible) {
                    setIsSingleMode(true)
                    setReturnDate(Date())
                    setValidateStartDate(false)
                    setCalendarTitleText(context.getString(R.string.large_family_date_of_birth_title))
                    // A stored birth date is shown as day/month/year, for example 03/07/2010; with
                    // no date, no text is set here.
                    item.dateOfBirthValue?.let {
                        setStartDateText(it.formatDateWithPattern(
                            "dd/MM/yyyy"))
                    }
                    // The picked value is wrapped in a Date on a copy of the item, leaving this
                    // item untouched until the caller supplies new items.
                    setStartDateListener { date ->
                        dateOfBirthListener(item.copy(
                            dateOfBirthValue = Date(date)
                        ))
                    }
                }
            }
        }
        accessibilityManager.showError(itemLayout)
    }
}
