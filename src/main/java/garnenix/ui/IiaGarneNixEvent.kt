package garnenix.ui

/**
 * Events raised by the IIA calculator screen's composables.
 */
sealed interface IiaGarneNixEvent {

    /** Tap on the navigation bar's back icon. */
    class NavigateBack : IiaGarneNixEvent
}
