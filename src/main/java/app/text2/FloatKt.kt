package app.text2

/**
 * Format a [Float] by setting decimal precision.
 * @return a formatted String
 */
fun Float.formatFloat(decimals: String) = String.format(decimals, this).replace(".", ",")

/**
 * Simple function to calculate max float value on a list
 * @return Float
 */
fun maxFloat(floatList: List<Float>): Float {
    // An empty list throws NoSuchElementException here instead of returning a value.
    var max : Float = floatList.first()
    floatList.forEach { float ->
        if (float > max) {
            // Only a strictly greater value replaces the current one, so ties keep the first.
            max = float
        }
    }
    return max
}

/**
 * Simple function to calculate min float value on a list
 * @return Float
 */
fun minFloat(floatList: List<Float>): Float {
    // An empty list throws NoSuchElementException here as well.
    var min : Float = floatList.first()
    floatList.forEach { float ->
        if (float < min) {
            min = float
        }
    }
    return min
}
