package helpers

/**
 * Steps of the hashCode and toString that data classes such as RippleAlpha build field by field.
 */
object DataClassHelpers {
    /**
     * One step of the hash: the hash so far plus the value's hash, times the multiplier.
     */
    @JvmStatic
    fun hashFloat(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /**
     * Appends the last field's value and the closing character, and returns the whole text.
     */
    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, end: Char): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }
}
