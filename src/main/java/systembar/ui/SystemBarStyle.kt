package systembar.ui

/**
 * Colour (packed Compose colour value) and icon brightness of one system bar. A colour of 16L,
 * the packed unspecified colour, leaves the bar colour as it is.
 */
data class SystemBarStyle(
    val color: Long,
    val darkIcons: Boolean,
) {
    companion object {
        /** A style that is never applied: the bar keeps whatever it has. */
        val Unspecified = SystemBarStyle(16L, false)
    }
}
