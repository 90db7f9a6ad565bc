/*
 * Turns a ViewPager2 into a peeking carousel by padding its inner RecyclerView on both sides and
 * letting pages draw into that padding.
 */
package com.zaldenia.ticket.presentation.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

private const val CAROUSEL_PEEK_DP = 24

/**
 * Pages show the edges of their neighbours: the previous and next pages stay laid out and are
 * drawn into the side padding of the pager's list.
 */
fun ViewPager2.setupCarousel() {
    // The dp value converted to pixels; at density 3 this gives 72px on each side.
    val peek = (CAROUSEL_PEEK_DP * resources.displayMetrics.density).toInt()
    offscreenPageLimit = 1
    (getChildAt(0) as? RecyclerView)?.apply {
        setPadding(peek, 0, peek, 0)
        clipToPadding = false
    }
}
