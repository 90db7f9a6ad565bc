/*
 * Any non-blank code matches; null, empty or spaces-only text gives false.
 */
package app.pmr

/**
 * Tells whether a ticket carries a reduced-mobility (PMR) code, the assistance its passenger
 * travels with: such a passenger takes a wheelchair place (typology "11") on the train a change
 * picks.
 */
object PmrCodeChecker {
    fun matches(code: String?): Boolean = !code.isNullOrBlank()
}
