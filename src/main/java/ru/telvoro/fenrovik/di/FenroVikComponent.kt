/*
 * Exposes the feature's entry points: its API, a router and a navigation graph config, plus
 * factories that build one view model from flow parameters and another from a widget identifier.
 */
package ru.telvoro.fenrovik.di

import app.coroutines.ChooseAccountCurrencyViewModel
import app.coroutines.FenroVikDetailsViewModel
import app.navigation4.NavGraphConfig
import ru.telvoro.fenrovik.FenroVikApi
import ru.telvoro.fenrovik.presentation.model.FenroVikParams
import ru.telvoro.fenrovik.presentation.navigation.Router

interface FenroVikComponent {

    fun getApi(): FenroVikApi

    val router: Router

    fun createFlow(
        params: FenroVikParams,
    ): FenroVikDetailsViewModel

    fun createWidget(widgetId: String): ChooseAccountCurrencyViewModel

    fun getFeature(): NavGraphConfig
}
