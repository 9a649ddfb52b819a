/*
 * Exposes the module's API, composable actions and router; the activity fetches the router here to
 * bind its navigation handler.
 */
package ru.telvoro.automatictemplatepaymentmobile.di

import ru.telvoro.automatictemplatepaymentmobile.BelnoLorActions
import ru.telvoro.automatictemplatepaymentmobile.DorriLorMobileApi
import ru.telvoro.automatictemplatepaymentmobile.presentation.navigation.Router

interface DorriLorMobileComponent {
    fun getApi(): DorriLorMobileApi

    fun getActions(): BelnoLorActions

    fun getRouter(): Router
}
