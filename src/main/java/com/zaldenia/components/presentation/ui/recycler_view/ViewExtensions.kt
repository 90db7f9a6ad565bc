/*
 * Runs action with the view on every layout change the view reports from now on. The listener
 * added here is never removed.
 */
package com.zaldenia.components.presentation.ui.recycler_view

import android.view.View

fun View.doOnLayout(action: (view: View) -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            action(view)
        }
    })
}
