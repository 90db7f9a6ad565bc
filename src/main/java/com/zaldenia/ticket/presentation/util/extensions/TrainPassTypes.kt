package com.zaldenia.ticket.presentation.util.extensions

import app.booking.model.TrainPass

/** The pass train's one type: its description, with no image (the pass list gives none). */
fun TrainPass.toTrainTypes(): List<Pair<String, String>> = listOf(trainDesc to "")
