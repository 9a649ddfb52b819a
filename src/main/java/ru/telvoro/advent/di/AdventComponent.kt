/*
 * Exposes the advent API and router, and supplies view models for the conditions bottom sheet, the
 * advent screen and the bank guide main screen.
 */
package ru.telvoro.advent.di

import advent.presenter.AdventViewModel
import advent.presenter.BankGuideMainViewModel
import advent.presenter.ConditionsBottomSheetViewModel

import ru.telvoro.advent.AdventApi
import ru.telvoro.advent.presentation.navigation.Router

interface AdventComponent {

    val adventApi: AdventApi
    val router: Router

    fun getAdventFeature(): ConditionsBottomSheetViewModel
    /**
     * Only this factory takes arguments: the calendar name, onboarding link and read flag
     * configure the returned screen.
     */
    fun createAdventScreen(
        calendarName: String,
        onboardingLink: String,
        needRead: Boolean,
    ): AdventViewModel

    fun getAdventDeepLinkHandler(): BankGuideMainViewModel
}
