/*
 * Only 1 reads as true; 0, 2 or -1 all read as false.
 */
package app.text2

/**
 * Reads the 0/1 flags of the server responses.
 */
object NumberUtils {

    fun isTrue(value: Int): Boolean = value == 1
}
