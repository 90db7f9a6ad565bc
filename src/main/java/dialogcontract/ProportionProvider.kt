/*
 * Gives a sized dialog its screen fractions; the defaults return the two properties unchanged.
 */
package dialogcontract

/**
 * Share of the screen a sized dialog takes; a null proportion keeps the dialog's own measure.
 */
interface ProportionProvider {
    val proportionWidth: Float?
    val proportionHeight: Float?

    fun widthProportion(): Float? = proportionWidth

    fun heightProportion(): Float? = proportionHeight
}
