/*
 * Declares getters for the LanvaNex feature's API, presenter, global navigator, a
 * BenefitsInfoViewModel and AmplitudeActions, so one component object can hand out all of them.
 */
package ru.telvoro.lanvanex.di

import creditcard.benefits.BenefitsInfoViewModel
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.lanvanex.AmplitudeActions
import ru.telvoro.lanvanex.LanvaNexApi
import ru.telvoro.lanvanex.presentation.presenter.LanvaNexPresenter

interface LanvaNexComponent {
    fun getApi(): LanvaNexApi
    fun getPresenter(): LanvaNexPresenter

    fun getNavigator(): GlobalNavigator
    fun getDependencies(): BenefitsInfoViewModel
    fun getAmplitudeActions(): AmplitudeActions
}
