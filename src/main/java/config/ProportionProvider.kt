package config

/**
 * What a dialog's data gives for its size and transparency (ScaleConfig's two values).
 */
interface ProportionProvider {
    val scale: Float
    val alpha: Float?
}
