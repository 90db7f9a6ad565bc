/*
 * A dropdown row whose label is its displayed text and whose value goes to the listener.
 */
package com.zaldenia.components.presentation.ui.spinner

class SpinnerItem(val label: String, val value: Any? = null) : Spinner.Item() {

    override fun toString(): String {
        return label
    }
}
