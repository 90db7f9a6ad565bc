/*
 * Picks one text from a semicolon-separated list of entries written as "code:text" or "code=text".
 * The device language wins first, then the default language, then the first listed supported
 * language present. Next comes the first labelled entry, and last the unlabelled entries, matched
 * by position.
 */
package com.zaldenia.ticket.presentation.util

import java.util.Locale

object MultiLangParser {
    /**
     * The split uses limit 2, so only the first ":" or "=" separates code from text. "es:a=b"
     * gives code "es" and text "a=b".
     */
    private val SEPARATOR_REGEX = Regex("[:=]") // cualquiera de los dos
    private const val ENTRY_SEPARATOR = ';'
    private val SUPPORTED_LANGS = listOf(
        "es", "en", "fr", "ca", "gl", "eu"
    )
    private const val LANG_SEPARATOR_DASH = '-'
    private const val LANG_SEPARATOR_UNDERSCORE = '_'
    private val LANG_TAG_REGEX: Regex = Regex("^[A-Za-z]{2,8}([-_][A-Za-z0-9]{2,8})*$")
    private const val CODE_LENGTH = 2

    /** Normaliza "es_ES", "ES-es", " gl " -> "es", "es", "gl" */
    private fun normalizeLangTag(raw: String?): String? {
        if (raw.isNullOrBlank()) return null
        val normalizedTag = raw.trim().lowercase(Locale.ROOT).replace(LANG_SEPARATOR_UNDERSCORE, LANG_SEPARATOR_DASH)
        // "es_ES" becomes "es-es", matches the pattern and keeps "es". " gl " keeps "gl". "123"
        // fails the pattern and gives null.
        return if (normalizedTag.matches(LANG_TAG_REGEX)) normalizedTag.substringBefore(LANG_SEPARATOR_DASH) else null
    }

    fun pickLocalized(raw: String?, defaultLang: String = "ES"): String {
        if (raw.isNullOrBlank()) return ""

        val map = LinkedHashMap<String, String>()
        var firstLabeled: String? = null
        val unlabeled = mutableListOf<String>()

        val parts = raw.split(ENTRY_SEPARATOR)
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        for (p in parts) {
            val kv = p.split(SEPARATOR_REGEX, limit = 2)
            if (kv.size == 2) {
                val code = normalizeLangTag(kv[0])
                val text = kv[1].trim()
                // An entry whose code fails normalization keeps only its text, as unlabelled. An
                // entry with empty text is dropped. A repeated code overwrites the earlier text in
                // the map, while firstLabeled still holds the first labelled text.
                if (text.isNotEmpty() && code != null) {
                    if (firstLabeled == null) firstLabeled = text
                    map[code] = text
                } else if (text.isNotEmpty()) {
                    unlabeled.add(text)
                }
            } else {
                unlabeled.add(p)
            }
        }

        val locale = Locale.getDefault().language.lowercase(Locale.ROOT) // "ca", "eu", etc.
        val dfl = normalizeLangTag(defaultLang)?.take(CODE_LENGTH) ?: "ES"

        // 1) Locale -> 2) Default -> 3) Preferencia global -> 4) cualquiera etiquetado -> 5) sin etiqueta
        map[locale]?.let { return it }
        map[dfl]?.let { return it }
        SUPPORTED_LANGS.firstNotNullOfOrNull { map[it] }?.let { return it }
        if (firstLabeled != null) return firstLabeled

        // Unlabelled entries are matched by their index in SUPPORTED_LANGS. With "Hola;Hello" and
        // device language "en", index 1 selects "Hello".
        val localeIdx = SUPPORTED_LANGS.indexOf(locale).takeIf { it >= 0 }
        val dflIdx = SUPPORTED_LANGS.indexOf(dfl).takeIf { it >= 0 }

        localeIdx?.let { unlabeled.getOrNull(it)?.let { found -> return found } }
        dflIdx?.let { unlabeled.getOrNull(it)?.let { found -> return found } }
        SUPPORTED_LANGS.indices.firstNotNullOfOrNull { i -> unlabeled.getOrNull(i) }
            ?.let { return it }

        return unlabeled.firstOrNull() ?: ""
    }
}
