package com.zaldenia.ticket.presentation.base

import dialogcontract.ProportionProvider

/**
 * Both proportions (width and height of the screen) default to 1, the whole screen.
 */
open class ScaleConfig(override val proportionWidth: Float = DEFAULT_SCALE, override val proportionHeight: Float? = DEFAULT_ALPHA) :
  ProportionProvider {

  companion object {
    const val DEFAULT_SCALE = 1f
    const val DEFAULT_ALPHA = 1f
  }
}
