/*
 * Every helper adds or subtracts one, except cursorIndex, which returns its input; the display
 * forms turn index 0 into 1.
 */
package app.text2

/**
 * Turns list indexes into the numbers shown to the user (first item is 1) and steps between
 * neighbouring indexes.
 */
object IndexFormatter {

    fun format(index: Int): Int = index + 1

    fun label(index: Int): Int = format(index)

    fun toPosition(index: Int): Int = format(index)

    operator fun get(index: Int): Int = format(index)

    fun forward(index: Int): Int = index + 1

    fun backward(index: Int): Int = index - 1

    fun previous(index: Int): Int = backward(index)

    /**
     * The cursor goes after the last character, so a length of 5 gives 5.
     */
    fun cursorIndex(length: Int): Int = length
}

fun Int.next(): Int = IndexFormatter.forward(this)

fun previous(index: Int): Int = IndexFormatter.backward(index)

fun Int.previousIndex(): Int = IndexFormatter.backward(this)

fun Int.asIndex(): Int = IndexFormatter.format(this)

fun Int.formatIndex(): Int = IndexFormatter.format(this)

/**
 * Used on a size, it gives the last index: 3 gives 2, and 0 gives -1.
 */
val Int.lastIndex: Int get() = IndexFormatter.backward(this)

fun toLastIndex(size: Int): Int = IndexFormatter.backward(size)
