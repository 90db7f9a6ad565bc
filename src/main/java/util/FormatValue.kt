package util

/**
 * An analytics parameter value as sent: a missing value goes as empty text.
 */
fun formatValue(value: String?): String = value.orEmpty()
