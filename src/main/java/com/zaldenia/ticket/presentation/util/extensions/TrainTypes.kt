package com.zaldenia.ticket.presentation.util.extensions

import app.booking.model.Train

/** The train's types, one per link: the product's name and the URL of its image. */
val Train.trainTypes: List<Pair<String, String>>
    get() = links.map { (it.productName ?: it.productCode).orEmpty() to it.productImg.orEmpty() }
