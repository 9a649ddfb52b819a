package ru.telvoro.valvolio.presentation.navigation

import ru.telvoro.valvolio.domain.entity.CloseDepositSettingsEntity
import ru.telvoro.valvolio.presentation.ui.activity.ValvoLioActivity

/**
 * Navigation contract; ValvoLioActivity hands itself over through bindActivity from onVisible,
 * while the other calls open screens, show errors, go back or finish.
 */
interface Router {

    fun openSettings(settings: CloseDepositSettingsEntity)

    fun showError(title: String, text: String)

    fun navigateBack()

    fun bindActivity(activity: ValvoLioActivity)

    fun openSuccessScreen()

    fun openMainScreen()

    fun finishFlow()
}
