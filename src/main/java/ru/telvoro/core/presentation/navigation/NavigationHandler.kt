package ru.telvoro.core.presentation.navigation

/**
 * Combined navigation contract for screens that need both activity navigation
 * and fragment navigation.
 */
interface NavigationHandler : ActivityNavigationHandler, ActivityHolder, FragmentNavigationHandler {
    /** Toggles a loading indicator; does nothing by default. */
    fun setProgressVisible(visible: Boolean): Unit = Unit

    /**
     * Called when a navigation flow finishes; the implementation decides whether to pop a fragment
     * or close.
     */
    fun onNavigationDone()

    /** One step back: the same as [onNavigationDone]. */
    fun back() = onNavigationDone()

    /** Leaves the host: the same as [close]. */
    fun exit() = close()
}
