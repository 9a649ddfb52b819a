/*
 * Dependency-injection component that exposes the module's API, router and success handler, and
 * builds the screen's view model from an account id and settings, either of which may be null.
 */
package ru.telvoro.valvolio.di

import valvolio.viewmodel.ValvoLioSuccessHandler
import valvolio.viewmodel.ValvoLioViewModel
import ru.telvoro.valvolio.ValvoLioApi
import ru.telvoro.valvolio.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.valvolio.presentation.navigation.Router

interface ValvoLioComponent {
    val api: ValvoLioApi

    val router: Router

    val depositDependencies: ValvoLioSuccessHandler

    fun createValvoLioScreen(
        accountId: Long?,
        params: CloseDepositSettingsEntity?,
    ): ValvoLioViewModel
}
