package app.booking.model

import java.io.Serializable

/**
 * Raggruppamento dei documenti.
 * Mantiene le opzioni selezionabili per ogni "FieldGroup" distinto
 * e tiene traccia del valore input già compilato, se presente.
 */
data class DocumentFieldGroup(
    val groupId: String = "",
    val options: List<DocumentFieldOption> = emptyList(),
    val selectedOptionCode: String? = null,
    val inputValue: String? = null,
    val isVirtualGroup: Boolean = false
) : Serializable {
    /**
     * Falls back to the first option when selectedOptionCode is null or matches none; null only
     * when options is empty.
     */
    val selectedOption: DocumentFieldOption?
        get() = options.firstOrNull { it.codeTypeDoc == selectedOptionCode } ?: options.firstOrNull()

    /**
     * True only when the selected option is not additional and no value has been entered; with no
     * options it is false.
     */
    val isInputRequired: Boolean
        get() = selectedOption?.let { !it.additional && inputValue.isNullOrEmpty() } ?: false
}
