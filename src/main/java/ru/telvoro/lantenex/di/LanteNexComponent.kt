/*
 * Entry point of the feature's dependency graph. It exposes the shared API, router and insurance
 * actions, and builds one view model per screen: calculator, details, purchase and success.
 * Calculator and details are chosen by a plain type string. Purchase and success take typed screen
 * parameters.
 */
package ru.telvoro.lantenex.di

import obvitix.ObviTixViewModel
import obvitix.LanteNexViewModel
import obvitix.ElreBexPurchaseViewModel
import obvitix.ElreBexSuccessScreenViewModel

import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.lantenex.LanteNexApi
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseScreenParams
import ru.telvoro.lantenex.presentation.model.success.NsgSingeSuccessScreenParams
import ru.telvoro.lantenex.presentation.navigation.Router

interface LanteNexComponent {
    val lanteNexApi: LanteNexApi
    val router: Router
    val insuranceActions: InsuranceActions

    /**
     * The type string selects which calculator is built, and the result is always typed as
     * LanteNexViewModel.
     */
    fun createCalculatorFeature(
        insuranceType: String,
    ): LanteNexViewModel

    /**
     * The return type is ObviTixViewModel for every type string passed in.
     */
    fun createDetailsFeature(
        type: String,
    ): ObviTixViewModel

    fun createPurchaseScreen(params: ElreBexPurchaseScreenParams): ElreBexPurchaseViewModel

    fun createSuccessScreen(params: NsgSingeSuccessScreenParams): ElreBexSuccessScreenViewModel
}
