/*
 * Declares the entry points through which the auth-settings view models, network actions and API
 * object are obtained. The interface keeps no state and requires no call order.
 */
package ru.telvoro.authsettings.di

import app.authsettings.flow.AuthSettingsViewModel
import app.authsettings.flow.AuthorizedDevicesViewModel
import app.authsettings.flow.CardsForAuthViewModel
import app.authsettings.flow.ChangeLoginViewModel
import app.authsettings.flow.ChangePasswordViewModel
import app.authsettings.flow.ChangePasswordViewModel2
import app.authsettings.flow.SsoViewModel

import ru.telvoro.authsettings.AuthSettingsApi
import ru.telvoro.authsettings.NetworkActions

/**
 * Компонент зависимостей модуля "Настройки аутентификации".
 */
interface AuthSettingsComponent {

    fun authSettingsViewModel(): AuthSettingsViewModel
    fun authorizedDevicesViewModel(): AuthorizedDevicesViewModel
    fun cardsForAuthViewModel(): CardsForAuthViewModel
    fun changeLoginViewModel(): ChangeLoginViewModel
    fun changePasswordViewModel(): ChangePasswordViewModel
    fun ssoViewModel(): SsoViewModel
    /**
     * A second password-change view model, exposed next to the first rather than replacing it.
     */
    fun changePasswordViewModel2(): ChangePasswordViewModel2



    /**
     * Exposed next to the view models so that consumers can use networking directly.
     */
    fun getNetworkActions(): NetworkActions
    fun getAuthSettingsApi(): AuthSettingsApi
}
