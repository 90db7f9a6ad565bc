/*
 * Immutable value pairing a StartupType with a Long time; equality compares both.
 */
package app.startup2

data class AppStartupInstant(val type: StartupType, val time: Long)
