package app.ui.screens4

/**
 * Slot ids for a two-slot subcompose layout: the measured main content and the content that depends on it.
 */
enum class ContentSlot {
    Main,
    Dependent,
}
