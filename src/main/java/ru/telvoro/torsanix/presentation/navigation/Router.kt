/*
 * Navigation contract: a handler is bound, later unbound, and dialogs are opened by id.
 */
package ru.telvoro.torsanix.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {
    fun bindNavigation(navigationHandler: NavigationHandler)
    fun unbind()
    fun openDialog(dialogId: Long)
}
