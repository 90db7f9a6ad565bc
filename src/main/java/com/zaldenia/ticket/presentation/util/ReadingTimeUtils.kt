package com.zaldenia.ticket.presentation.util

const val SECONDS_PER_WORD = 0.3
const val MIN_DURATION_MS = 1000
const val MILLIS_PER_SECOND = 1000
const val DEFAULT_DURATION_MS = 1500L

/**
 * Extensión para String que calcula un tiempo de lectura estimado en milisegundos.
 * La fórmula asume un promedio de 0.3 segundos por palabra (tiempo de lectura rápida).
 */
fun String.getReadingTimeMillis(): Long {
    val wordsCount = countWords(this)
    // Words times 0.3 s times 1000 ms; 3 words give 900 ms, at most 1000, so the 1500 ms default
    // is used; 10 words give 3000 ms.
    return (wordsCount * SECONDS_PER_WORD * MILLIS_PER_SECOND).toLong()
        .takeIf { it > MIN_DURATION_MS } ?: DEFAULT_DURATION_MS
}

/**
 * Utilidad para contar palabras separadas por espacios en blanco.
 */
fun countWords(string: String): Int {
    // A blank string trims to empty and still splits into one element, so it counts as one word.
    return string.trim().split("\\s+".toRegex()).size
}

/**
 * The same reading time called with the text as its argument.
 */
@JvmName("readingTimeMillisOf")
fun getReadingTimeMillis(text: String): Long = text.getReadingTimeMillis()

/**
 * The reading time under the holder the screens call it through.
 */
object ReadingTimeUtils {
    fun getReadingTimeMillis(text: String): Long = text.getReadingTimeMillis()
}

/**
 * The reading time of a text under the short name the payment screen calls it by.
 */
fun readingTime(text: String): Long = text.getReadingTimeMillis()
