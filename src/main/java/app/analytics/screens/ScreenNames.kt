/*
 * Both functions return their argument unchanged: passing "Home" yields "Home" from either.
 */
package app.analytics.screens

/**
 * Names of the analytics events. A screen view and a user action on the same screen carry the same
 * name; what tells them apart is the event state each model is built with (see [Screens]).
 */
object ScreenNames {
    fun name(screen: String): String = screen

    fun stateName(screen: String): String = screen
}
