package systembar.ui

/**
 * How a system bar is drawn: its colour, packed as a Compose colour (16, the packed unspecified
 * colour, leaves the bar's colour as it is), and whether its icons are dark.
 */
data class SystemBarStyle(val color: Long, val darkIcons: Boolean) {
    companion object {
        /** Leaves the bar as the window has it. */
        val Unspecified = SystemBarStyle(16L, false)
    }
}
