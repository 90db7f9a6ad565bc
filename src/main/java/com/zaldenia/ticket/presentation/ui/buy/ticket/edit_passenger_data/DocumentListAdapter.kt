/*
 * Binds each document field group to a row that holds an optional document-type spinner and a text
 * input, and sends the user's choices back to EditPassengerDataViewModel. bindItem runs on every
 * bind: it rebuilds spinner items only when the options change, selects the stored option,
 * restores the stored text and then attaches fresh listeners. The two local flags are captured by
 * those listeners so that changes made by the code itself are not reported as user input.
 * bindDocumentInput is shared by the initial bind and by spinner selection, so the hint, enabled
 * state and allowed characters always follow the current option.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import app.contracts.ViewCallbacks
import android.annotation.SuppressLint
import android.text.InputType
import android.view.View
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.components.presentation.ui.spinner.Spinner
import com.zaldenia.components.presentation.ui.spinner.SpinnerItem
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.getLabel
import com.zaldenia.ticket.presentation.util.hasExtraService
import ticket.binding.InputSpinnerBinding2
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.DocumentFieldGroup
import app.booking.model.DocumentFieldOption

class DocumentListAdapter(
    override val listItems: MutableList<DocumentFieldGroup>,
    private val viewModel: EditPassengerDataViewModel,
    private val accessibilityManager: ViewCallbacks
) : BaseRecyclerAdapter<DocumentFieldGroup>() {

    override val layoutId: Int = R.layout.document_item
    private var documentTypeKey: String? = null

    override fun View.bindItem(item: DocumentFieldGroup, position: Int) {
        val binding = InputSpinnerBinding2.bind(this)
        val label = item.getLabel()
        // A var because the spinner listener replaces it, and the input listener and the final
        // prompt then read the new option.
        var selected = item.findSelected()
        val requestsExtraService = item.hasExtraService()
        // The spinner only appears when there are at least two options; with one option or none,
        // selected comes from findSelected alone.
        val canChooseOption = item.getOptionList().size > 1

        binding.spEditPassengerDataDocumentType.visibility = if (canChooseOption) View.VISIBLE else View.GONE

        var isUpdatingSpinner = false
        var isUpdatingText = false

        if (canChooseOption) {
            // Spinner items are only rebuilt when the option set differs from the one already shown
            val optionsTag = buildOptionsTag(label, item.getOptionList())
            // The tag is kept on the view, so a recycled row whose options match keeps its spinner
            // items and custom adapter untouched.
            if (binding.spEditPassengerDataDocumentType.getTag(R.id.options_tag) != optionsTag) {
                binding.spEditPassengerDataDocumentType.setTag(R.id.options_tag, optionsTag)
                binding.spEditPassengerDataDocumentType.setItems(
                    label,
                    item.getOptionList().map { SpinnerItem(it.readDocumentDescription()) }.toMutableList()
                )
                binding.spEditPassengerDataDocumentType.setCustomAdapter(true)
            }
            binding.spEditPassengerDataDocumentType.setStatus(
                if (requestsExtraService) {
                    Spinner.Model.Status.Disabled()
                } else {
                    Spinner.Model.Status.Enabled()
                }
            )
            // When an extra service is requested the listener is cleared as well as the spinner
            // being disabled, so no selection reaches the view model.
            binding.spEditPassengerDataDocumentType.listener = (
                if (requestsExtraService) {
                    null
                } else {
                    { selectedIndex, _ ->
                        if (!isUpdatingSpinner && selectedIndex != null) {
                            val option = item.getOptionList().getOrNull(selectedIndex)
                            if (option != null) {
                                viewModel.selectGroupOption(item.groupKey, option.readCodeTypeDoc())
                                selected = option
                                // The current text is set again with isUpdatingText raised, so the
                                // input listener skips the call and does not push an unchanged
                                // value to the view model.
                                val currentValue = binding.inputField.text
                                isUpdatingText = true
                                binding.inputField.setText(currentValue)
                                isUpdatingText = false
                                bindDocumentInput(binding, option, label, requestsExtraService)
                                accessibilityManager.showPromptText(
                                    option.readDocumentDescription(),
                                    binding
                                )
                            }
                        }
                    }
                }
            )
            val selectedItem = item.getOptionList().indexOfFirst {
                it.readCodeTypeDoc() == selected?.readCodeTypeDoc()
            }
            // Spinner positions are shifted by one from option indices: option index 2 gives
            // position 3, and a missing match (-1) gives position 0.
            val spinnerPosition = if (selectedItem > NO_INDEX) {
                selectedItem + 1
            } else {
                0
            }
            // The flag keeps the spinner listener from treating this programmatic selection as a
            // user choice and calling selectGroupOption again.
            isUpdatingSpinner = true
            binding.spEditPassengerDataDocumentType.setSelectedPosition(spinnerPosition)
            isUpdatingSpinner = false
        } else {
            binding.spEditPassengerDataDocumentType.listener = null
        }

        val storedValue = item.getInputText().orEmpty()
        // The listener is removed before the stored text is restored, so a recycled row does not
        // report that value as an edit for this group.
        binding.inputField.setListener(null)
        // Setting the text only on a difference avoids rewriting an input that already shows the
        // stored value.
        if (binding.inputField.text != storedValue) {
            binding.inputField.setText(storedValue)
        }
        // This is called after the text is restored, so the allowed-character rules are applied to
        // text that is already in place.
        bindDocumentInput(binding, selected, label, requestsExtraService)
        if (requestsExtraService) {
            binding.inputField.setListener(null)
        } else {
            binding.inputField.setListener { newValue ->
                if (!isUpdatingText) {
                    viewModel.updateGroupValue(item.groupKey, newValue)
                    binding.inputField.requestFocus()
                    accessibilityManager.showPromptText(
                        selected?.readDocumentDescription() ?: label,
                        binding
                    )
                }
            }
        }
        accessibilityManager.showPromptText(selected?.readDocumentDescription() ?: label, binding)
    }

    val items: MutableList<DocumentFieldGroup>
        get() = listItems

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(listUpdate: List<DocumentFieldGroup>, documentType: String?) {
        // The document type is stored here, but this list is never refilled because of it.
        documentTypeKey = documentType
        // Lists are compared by content, so an equal update causes no rebind. Otherwise the same
        // backing list is cleared and refilled, and the whole list is redrawn.
        if (items != listUpdate) {
            val list = items
            list.clear()
            list.addAll(listUpdate)
            notifyDataSetChanged()
        }
    }

    private fun bindDocumentInput(
        binding: InputSpinnerBinding2,
        option: DocumentFieldOption?,
        defaultHint: String,
        disabled: Boolean
    ) {
        // A visible spinner with no option chosen means no type has been picked yet, so the input
        // stays disabled until one is.
        val spinnerOpen = option == null && binding.spEditPassengerDataDocumentType.visibility == View.VISIBLE
        val enabled = !disabled && !spinnerOpen
        binding.inputField.setStatus(
            if (disabled) {
                InputView.Model.Status.DisabledStatus()
            } else {
                InputView.Model.Status.NeutralStatus()
            }
        )
        binding.inputField.setHint(option?.readDocumentDescription() ?: defaultHint)
        binding.inputField.setEnabled(enabled)

        val showHelperText = option?.getAdditional() == true
        binding.inputField.setHelperText(
            if (showHelperText) {
                binding.inputField.context.getString(R.string.document_helper_text)
            } else {
                null
            }
        )
        binding.inputField.setHelperTextColor(
            if (showHelperText) {
                binding.inputField.context.getColor(R.color.helper_text)
            } else {
                null
            }
        )

        // A disabled input returns here, so whatever character rules it had before stay in place.
        if (!enabled) return

        val optionCode = option?.readCodeTypeDoc()
        // Only the codes "0015" and "0001" switch to digits-only input, each with a max length
        // read from its own integer resource; any other code, or no code, allows letters and
        // digits.
        when (optionCode) {
            "0015" -> {
                setNumericInput(
                    binding,
                    binding.inputField.context.resources.getInteger(R.integer.max_length_passport)
                )
            }
            "0001" -> {
                setNumericInput(
                    binding,
                    binding.inputField.context.resources.getInteger(R.integer.max_length_nif)
                )
            }
            else -> setAlphanumericInput(binding)
        }
    }

    private fun buildOptionsTag(prefix: String, options: List<DocumentFieldOption>): String {
        // For the label "Doc" and options with codes A and B described as X and Y, this gives
        // "Doc|A:X|B:Y". Any change to a code, a description or their order changes the tag.
        return prefix + SEPARATOR + options.joinToString(SEPARATOR) { it.optionToText() }
    }

    private fun DocumentFieldOption.optionToText(): String {
        return readCodeTypeDoc() + KEY_VALUE_SEPARATOR + readDocumentDescription()
    }

    private fun setAlphanumericInput(binding: InputSpinnerBinding2) {
        binding.inputField.setAllowedChars(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789",
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
    }

    /**
     * Phone input type together with digits-only chars gives a numeric keyboard, and a length cap
     * is set only in this mode.
     */
    private fun setNumericInput(binding: InputSpinnerBinding2, maxLength: Int) {
        binding.inputField.setAllowedChars(
            "0123456789",
            InputType.TYPE_CLASS_PHONE
        )
        binding.inputField.setMaxLength(maxLength)
    }

    private companion object {
        private const val SEPARATOR = "|"
        private const val KEY_VALUE_SEPARATOR = ":"
        private const val NO_INDEX = -1
    }
}
