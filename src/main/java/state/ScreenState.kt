/*
 * Each variant carries the screen's data, and only Error adds a Throwable, so a screen in error
 * still keeps its data.
 */
package state

/**
 * What a screen shows: its data as usual, the same data in an alternative form, or an error.
 */
sealed class ScreenState<S> {
    data class Normal<S>(val data: S) : ScreenState<S>()
    data class Alternative<S>(val data: S) : ScreenState<S>()
    data class Error<S>(val data: S, val error: Throwable) : ScreenState<S>()
}
