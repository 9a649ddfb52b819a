package popups

/**
 * Where a popup may be shown: only while the main screen is current, on the current screen, or on
 * whatever screen is shown globally.
 */
enum class PopupShowOn {
    CurrentScreen,
    AtMainScreen,
    AtGlobalScreen,
}
