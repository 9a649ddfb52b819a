/*
 * Defines the navigation contract: a handler is supplied through setNavigationHandler, and the
 * back and open calls take no handler parameter of their own.
 */
package ru.telvoro.pelveto.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.pelveto.presentation.model.PrivilegeItemModel

interface Router {
    /**
     * PelveToActivity passes its handler in here every time navigation attaches.
     */
    fun setNavigationHandler(navigationHandler: NavigationHandler)

    fun navigateBack()

    /**
     * Requires both the params and the item's navigation value, neither of which is nullable.
     */
    fun openFenveRo(
        params: FenveRoParams,
        navigation: PrivilegeItemModel.Navigation,
    )
}
