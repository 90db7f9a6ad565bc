package com.zaldenia.ticket.presentation.base

import config.ProportionProvider

/**
 * Both scale and alpha default to 1, the neutral values.
 */
open class ScaleConfig(override val scale: Float = DEFAULT_SCALE, override val alpha: Float? = DEFAULT_ALPHA) :
  ProportionProvider {

  companion object {
    const val DEFAULT_SCALE = 1f
    const val DEFAULT_ALPHA = 1f
  }
}
