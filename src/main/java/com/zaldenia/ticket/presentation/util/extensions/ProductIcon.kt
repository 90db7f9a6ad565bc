/*
 * Resolves a train or product type string to its icon drawable. The input is first normalized by
 * keeping only letters and digits and uppercasing them. It is then compared against the toString
 * of each listed TrainService entry. The first equal branch loads its drawable resource through
 * ContextCompat, and any value not listed yields null.
 */
package com.zaldenia.ticket.presentation.util.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.booking.model.Train.TrainService
import com.zaldenia.ticket.R

/**
 * Devuelve el recurso de dibujo correspondiente al tipo de producto/tren
 * ignorando mayúsculas/minúsculas, espacios y caracteres no alfanuméricos.
 */
fun Context.getProductDrawable(productType: String): Drawable? {
    // For example, "Avant Exp" and "avant-exp" both become "AVANTEXP", so case, spaces and
    // punctuation in the input never affect which branch matches.
    val normalizedType = normalizeProductCode(productType)
    return when (normalizedType) {
        TrainService.ALVIA.toString() -> ContextCompat.getDrawable(this, R.drawable.alvia)
        TrainService.AVANT.toString() -> ContextCompat.getDrawable(this, R.drawable.avant)
        TrainService.AVANTEXP.toString() -> ContextCompat.getDrawable(this, R.drawable.avant_exp)
        TrainService.AVE.toString() -> ContextCompat.getDrawable(this, R.drawable.ave)
        TrainService.AVEINT.toString() -> ContextCompat.getDrawable(this, R.drawable.ave_int)
        TrainService.AVLO.toString() -> ContextCompat.getDrawable(this, R.drawable.avlo)
        TrainService.BUS.toString() -> ContextCompat.getDrawable(this, R.drawable.bus)
        TrainService.ESPECIAL.toString() -> ContextCompat.getDrawable(this, R.drawable.especial)
        TrainService.EUROMED.toString() -> ContextCompat.getDrawable(this, R.drawable.euromed)
        TrainService.INTERCIT.toString() -> ContextCompat.getDrawable(this, R.drawable.intercit)
        TrainService.MD.toString() -> ContextCompat.getDrawable(this, R.drawable.md)
        TrainService.PROXIMDA.toString() -> ContextCompat.getDrawable(this, R.drawable.proximda)
        TrainService.REGIONAL.toString() -> ContextCompat.getDrawable(this, R.drawable.regional)
        TrainService.REGEXP.toString() -> ContextCompat.getDrawable(this, R.drawable.regexp)
        TrainService.TRENCELT.toString() -> ContextCompat.getDrawable(this, R.drawable.tren_celt)
        TrainService.TORREOR.toString() -> ContextCompat.getDrawable(this, R.drawable.torre_or)
        // Any other normalized value falls to the else branch and returns null, so callers must
        // handle a missing icon.
        TrainService.VTC.toString() -> ContextCompat.getDrawable(this, R.drawable.vtc)
        else -> null
    }
}

/**
 * isLetterOrDigit also keeps non-ASCII letters, and uppercase() is locale-independent, so the
 * result does not vary with the device language.
 */
private fun normalizeProductCode(productType: String): String {
    return buildString {
        productType.forEach { character ->
            if (character.isLetterOrDigit()) append(character)
        }
    }.uppercase()
}
