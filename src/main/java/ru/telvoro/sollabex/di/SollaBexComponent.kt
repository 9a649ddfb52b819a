/*
 * Declares accessors for the module API, the shared selling-feature dependencies, the router and
 * three ESIA view models, plus two methods that yield view models from input the caller passes.
 */
package ru.telvoro.sollabex.di

import app.bravitro.esia.AgreementViewModel
import app.bravitro.esia.BraviTroEsiaViewModel
import app.bravitro.esia.BraviTroGoToEsiaViewModel
import app.bravitro.esia.BraviTroOnboardingViewModel
import app.bravitro.esia.BraviTroSetupViewModel
import feature.DigitalRubleSellingFeature
import ru.telvoro.sollabex.SollaBexApi
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementInitialParams
import ru.telvoro.sollabex.presentation.navigation.Router

interface SollaBexComponent {

    fun getApi(): SollaBexApi

    fun getSharedDependencies(): DigitalRubleSellingFeature

    fun getInteractor(): BraviTroGoToEsiaViewModel

    fun getRepository(): BraviTroOnboardingViewModel

    fun getAnalytics(): BraviTroSetupViewModel

    fun getRouter(): Router

    /**
     * Unlike the plain getters, this needs the agreement's initial parameters to produce its view
     * model.
     */
    fun createAgreement(
        params: BraviTroAgreementInitialParams
    ): AgreementViewModel

    fun createFlow(flowKey: String): BraviTroEsiaViewModel
}
