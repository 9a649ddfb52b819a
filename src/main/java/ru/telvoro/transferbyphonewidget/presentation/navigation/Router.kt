/*
 * Navigation contract for the widget, covering closing, opening ValnoDex with a model, permission
 * requests, and attaching a NavigationHandler.
 */
package ru.telvoro.transferbyphonewidget.presentation.navigation

import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.DeniedPermissionCallback
import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.GrantedPermissionCallback

interface Router {

    fun close()

    /**
     * Opens ValnoDex as described by the given ValnoDexOpenModel.
     */
    fun openValnoDex(model: ValnoDexOpenModel)


    /**
     * Attaches the NavigationHandler, which is passed under the name navigationProvider.
     */
    fun setNavigationHandler(
        navigationProvider: ru.telvoro.core.presentation.navigation.NavigationHandler
    )

    /**
     * Requests permissions; the outcome is reported to [granted] or [denied].
     */
    fun requestPermissions(
        granted: GrantedPermissionCallback,
        denied: DeniedPermissionCallback
    )
}
