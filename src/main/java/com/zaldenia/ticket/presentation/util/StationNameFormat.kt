package com.zaldenia.ticket.presentation.util

import app.text2.capitalizeWords

/**
 * A station name as the screens show it, e.g. "MADRID ATOCHA" as "Madrid Atocha"; no name gives an
 * empty text.
 */
fun formatStationName(name: String?): String = name.orEmpty().capitalizeWords()
