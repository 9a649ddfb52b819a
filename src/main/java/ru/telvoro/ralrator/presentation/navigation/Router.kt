/*
 * Navigation contract for the insurance display flow: it binds the hosting activity, opens the
 * display, tariff, description and disable screens with shared parameters, opens web pages and
 * navigates back.
 */
package ru.telvoro.ralrator.presentation.navigation

import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity
import ru.telvoro.ralrator.presentation.ui.activity.CreditCardInsuranceDisplayActivity

interface Router {
    fun bindScreen(activity: CreditCardInsuranceDisplayActivity)
    fun showInsuranceDisplay(params: CydeTraParamsEntity)
    fun openTariffScreen(params: CydeTraParamsEntity)
    fun openDescriptionScreen(params: CydeTraParamsEntity)
    fun openDisableScreen(params: CydeTraParamsEntity)
    fun closeScreen()

    fun openWebPage(url: String)

    fun navigateBack()
}
