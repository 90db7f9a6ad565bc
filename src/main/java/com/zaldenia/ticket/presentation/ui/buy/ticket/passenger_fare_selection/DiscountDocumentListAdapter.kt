/*
 * Renders one row for each grouped discount document of a single fare. A row has a document-type
 * spinner when the group offers more than one option, and a text input whose hint, allowed
 * characters and helper text follow the group's selected option. Edits and spinner choices are not
 * stored here. They are passed up through the callbacks, keyed by the group's groupKey, so the
 * caller must rebuild the list for a change to show. On a fare that isn't selected, taps forward
 * the owning fare through onItemClicked.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import app.contracts.ViewCallbacks
import com.zaldenia.components.presentation.ui.spinner.SpinnerItem
import com.zaldenia.ticket.R
import ticket.binding.InputSpinnerBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.DocumentFieldGroup
import app.booking.model.Fare

class DiscountDocumentListAdapter(
    private val items: List<DocumentFieldGroup>,
    val onValueChanged: ((groupKey: String, newValue: String) -> Unit)? = null,
    val onDiscountSelected: ((groupKey: String, selectedCode: String) -> Unit)? = null,
    val onItemClicked: ((Fare) -> Unit)? = null,
    private val isSelected: Boolean = false,
    private val accessibilityManager: ViewCallbacks,
    val selectedItem: Fare? = null
) : BaseRecyclerAdapter<DocumentFieldGroup>() {

    private val layoutRes = R.layout.item_input_spinner

    override val layoutId: Int get() = layoutRes

    override val listItems: List<DocumentFieldGroup> get() = items

    override fun View.bindItem(item: DocumentFieldGroup, index: Int) {
        val view = this
        val binding = InputSpinnerBinding.bind(view)

        val selectedOption = item.selectedOption

        // A group with a single option hides the spinner, since there is nothing to choose, and
        // the input then relies on the selected option alone.
        val shouldShowSpinner = item.optionList.size > 1

        binding.spinner.visibility = if (shouldShowSpinner) VISIBLE else GONE

        if (shouldShowSpinner) {
            binding.spinner.setItems(
                hintText = view.context.getString(R.string.document_type),
                items = item.optionList.map { SpinnerItem(it.readDocumentDescription()) }.toMutableList()
            )
            binding.spinner.setCustomAdapter(true)
            // Matches the group's selectedCode against each option's code. With no match,
            // indexOfFirst gives -1 and the first option is shown; for example, codes [A, B] with
            // selectedCode C select position 0.
            val selectedIndex = item.optionList.indexOfFirst { it.readCodeTypeDoc() == item.selectedCode }
            val position = if (selectedIndex >= 0) selectedIndex else 0
            binding.spinner.setSelectedPosition(position)

            // Maps the spinner position back to an option, and a null or out-of-range position
            // reports nothing.
            binding.spinner.listener = { position, _ ->
                val newSelectedOption = position?.let { item.optionList.getOrNull(it) }
                if (newSelectedOption != null) {
                    onDiscountSelected?.invoke(item.groupKey, newSelectedOption.readCodeTypeDoc())
                }
            }
        } else {
            // Clears any listener left from an earlier bind of this recycled view.
            binding.spinner.listener = null
        }

        binding.inputView.setHint(
            selectedOption?.readDocumentDescription() ?: view.context.getString(R.string.document_type)
        )

        binding.inputView.setText(item.inputText)
        // Each change is reported with the group key, and the notification is issued again using
        // the description captured when the row was bound.
        binding.inputView.setListener { newValue ->
            onValueChanged?.invoke(item.groupKey, newValue)
            accessibilityManager.showNotification(selectedOption?.readDocumentDescription() ?: "", binding)
        }

        // These document types accept digits only, up to a per-type maximum length
        val codeTypeDoc = selectedOption?.readCodeTypeDoc()
        if (codeTypeDoc == "0015" ||
            codeTypeDoc == "0001") {
            // Each of the two codes reads its maximum length from its own integer resource.
            val maxLength = if (codeTypeDoc == "0015") {
                view.context.resources.getInteger(R.integer.document_0015_max_length)
            } else {
                view.context.resources.getInteger(R.integer.document_0001_max_length)
            }
            setupDiscountInput(binding, maxLength)
        }

        // Helper text is set only for options flagged additional; its color is fare_default when
        // the fare is selected and null otherwise.
        if (selectedOption != null && selectedOption.additional) {
            binding.inputView.setHelperText(view.context.getString(R.string.document_helper))
            binding.inputView.setHelperTextColor(
                if (isSelected) {
                    view.context.getColor(R.color.fare_default)
                } else {
                    null
                }
            )
        }

        // Only unselected fares get these click handlers, so tapping another fare's input or
        // spinner selects that fare through onItemClicked.
        if (!isSelected) {
            binding.inputView.setOnClickListener { selectedItem?.let { onItemClicked?.invoke(it) } }
            binding.spinner.setOnClickListener { selectedItem?.let { onItemClicked?.invoke(it) } }
        }

        accessibilityManager.showNotification(selectedOption?.readDocumentDescription() ?: "", binding)
    }

    /**
     * Restricts the input to decimal digits and caps its length, and is called only for the two
     * digit-only document codes.
     */
    private fun setupDiscountInput(binding: InputSpinnerBinding, maxLength: Int) {
        val numericLength = "0123456789"
        binding.inputView.setAllowedChars(numericLength, 3)
        binding.inputView.setMaxLength(maxLength)
    }
}
