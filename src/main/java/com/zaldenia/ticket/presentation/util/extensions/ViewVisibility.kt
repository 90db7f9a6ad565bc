/*
 * Sets a view's visibility from a View visibility constant.
 */
package com.zaldenia.ticket.presentation.util.extensions

import android.view.View

fun View.applyVisibility(visibility: Int) {
    this.visibility = visibility
}
