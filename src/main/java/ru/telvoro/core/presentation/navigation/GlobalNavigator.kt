package ru.telvoro.core.presentation.navigation

import ru.telvoro.core.infrastructure.permissions.PermissionsHandler
import ru.telvoro.core.presentation.navigation.v3.Nav3NavigationHandler
import ru.telvoro.core.view.MessagesHandler
import ru.telvoro.core.view.dialog.DialogsNavigationHandler

/**
 * Facade that composes every navigator sub-contract plus message and permission
 * handlers into a single global entry point.
 */
interface GlobalNavigator : ActivityNavigationHandler, ActivityHolder, FragmentNavigationHandler,
        BottomFragmentsNavigationHandler, DialogsNavigationHandler, RoutesNavigationHandler,MessagesHandler,
        PermissionsHandler, Nav3NavigationHandler {
    /** Installs [navigationHandler] as the root handler. */
    fun setRootHandler(navigationHandler: NavigationHandler, clearBackStack: Boolean,)
    /**
     * Clears the back stack on its own; setRootHandler can do the same through its clearBackStack
     * flag.
     */
    fun clearBackStack()
    /**
     * Abstract here, unlike the no-op default on NavigationHandler, so every implementation must
     * handle it.
     */
    fun setProgressVisible(visible: Boolean)
    fun showErrorMessage(message: String)
    /** The currently installed [NavigationHandler]. */
    val navigationHandler: NavigationHandler?
    fun onBackPressed()
    /** Runs [NavigationHandler.back] on the installed handler. */
    fun back()
    /** Runs [NavigationHandler.exit] on the installed handler. */
    fun exit()
}
