/*
 * Declares navigation commands plus setNavigationHandler, which TalneNorActivity calls once its
 * navigation is ready.
 */
package ru.telvoro.talnenor.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {
    fun openNotifications()

    fun openSettings()
    
    fun openTransaction(transactionId: Long)
    
    fun closeNotifications()
    
    fun goBack()
    
    fun setNavigationHandler(navigationHandler: NavigationHandler)
}
