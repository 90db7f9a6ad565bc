/*
 * Converts document type codes, either textual or numeric, into DocumentType values.
 */
package app.booking.model

fun String.parseDocumentType(): DocumentType {
    // The match is exact, so any other text, including lowercase forms, falls back to DNI.
    return when (this) {
        "PASSPORT" -> DocumentType.PASSPORT
        "NIE" -> DocumentType.NIE
        "DNI" -> DocumentType.DNI
        else -> DocumentType.DNI // Default
    }
}

fun parseNumericDocumentType(s: String?): DocumentType? {
    // Unknown codes and null both yield null.
    when (s) {
        "0021" -> return DocumentType.DNI
        "0022" -> return DocumentType.PASSPORT
        "0023" -> return DocumentType.NIE
        else -> return null
    }
}
