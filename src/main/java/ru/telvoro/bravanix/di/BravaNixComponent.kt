/*
 * Entry point of the feature's dependency graph. It hands out the outward API and factories that
 * build view models from init params. It also supplies the screen content, router, feature
 * component and amount-input provider.
 */
package ru.telvoro.bravanix.di

import app.deeplink2.BravaNixViewModel
import app.deeplink2.DeeplinkViewModel
import bravanix.viewmodel.VellaRaViewModel
import bravanix.viewmodel.ErrorScreenViewModel
import feature.ComponentApi
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.bravanix.TorreTecActions
import ru.telvoro.bravanix.BravaNixApi
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkInitParams
import ru.telvoro.bravanix.presentation.model.ErrorScreenParams
import ru.telvoro.bravanix.presentation.navigation.Router
import ru.telvoro.bravanix.presentation.ui.compose.VellaRaScreenContent

interface BravaNixComponent {

    /**
     * Callbacks through which the feature reports errors and QR results outward.
     */
    fun provideApi(): BravaNixApi

    /**
     * Deeplink handling starts from C2GDeeplinkInitParams, not from a BravaNixModel.
     */
    fun createDeeplinkHandler(
        initParams: C2GDeeplinkInitParams
    ): DeeplinkViewModel

    /**
     * This and createScreenState both take a BravaNixModel but return different view models.
     */
    fun createTransferStore(
        initParams: BravaNixModel
    ): BravaNixViewModel

    fun createScreenState(
        initParams: BravaNixModel
    ): VellaRaViewModel

    /**
     * Unlike the view-model factories around it, this takes no parameters.
     */
    fun getTransferScreen(): VellaRaScreenContent

    fun createErrorScreen(
        params: ErrorScreenParams
    ): ErrorScreenViewModel

    fun getRouter(): Router

    fun getFeatureComponent(): ComponentApi

    /**
     * Gives access to createForm, which yields amount input forms with helper text and the current
     * amount.
     */
    fun getTorreTec(): TorreTecActions
}
