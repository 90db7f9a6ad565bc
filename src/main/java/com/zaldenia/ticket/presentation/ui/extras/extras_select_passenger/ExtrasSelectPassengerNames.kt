package com.zaldenia.ticket.presentation.ui.extras.extras_select_passenger

import ticket.binding.CheckBoxRowBinding2

// The passenger row's views under the names the extras screens use.

/** The passenger type line. */
internal val CheckBoxRowBinding2.textView get() = subtitleText
/** The passenger name line. */
internal val CheckBoxRowBinding2.contentTextView get() = dateText
/** The passenger number line. */
internal val CheckBoxRowBinding2.textTextView get() = statusText
/** The whole row, clicked to toggle the extra. */
internal val CheckBoxRowBinding2.linearLayout1 get() = contentLayout
/** The counter block, shown for extras taken by count. */
internal val CheckBoxRowBinding2.linearLayout get() = containerLayout
/** The counter's add button. */
internal val CheckBoxRowBinding2.linearLayout2 get() = iconView
/** The note shown when another active extra blocks this one. */
internal val CheckBoxRowBinding2.includedView get() = includedRow
