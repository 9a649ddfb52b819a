/*
 * Factory surface for the feature: exposes the public API, analytics actions and creators for each
 * view model. Callers pass a screen, banner or payload model and receive a ready view model, so
 * construction details stay behind this interface. The banner creators take a BannerType together
 * with a TypeUpdatingPassportModel as the navigation payload.
 */
package ru.telvoro.ixberix.di

import amplitude.IxberixAmplitudeActions
import analytics.AmplitudeEntryPointType
import ru.telvoro.ixberix.IxberixApi
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.presentation.model.ScreenTypeModel
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel
import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel
import ru.telvoro.ixberix.presentation.model.WebViewPayloadModel
import app.coroutine4.AutoUpdateViewModel
import viewmodel.BannerViewModel
import viewmodel.BaseUpdatingPassportBottomSheet
import viewmodel.ConsentApprovedViewModel
import viewmodel.ErrorViewModel
import app.coroutine4.IxberixViewModel
import app.coroutine4.IxberixWebViewModel
import viewmodel.UnsubscribeConsentViewModel
import viewmodel.UpdatingPassportViewModel

/**
 * Компонент для фичи "Госуслуги".
 */
interface IxberixComponent {
    fun getIxberixApi(): IxberixApi

    /**
     * Analytics actions exposed as a property rather than a getter.
     */
    val amplitudeActions: IxberixAmplitudeActions

    fun createScreen(screen: ScreenTypeModel): IxberixViewModel

    fun createUpdatingPassportScreen(model: TypeUpdatingPassportModel): AutoUpdateViewModel

    /**
     * The entry point type is passed along with the bottom sheet model, tying its analytics to how
     * the user arrived.
     */
    fun createBottomSheet(
        model: UpdatingPassportBottomSheetModel,
        amplitudeEntryPointType: AmplitudeEntryPointType
    ): BaseUpdatingPassportBottomSheet

    fun createBannerScreen(
        type: BannerType,
        navPayload: TypeUpdatingPassportModel
    ): BannerViewModel

    /**
     * Takes no arguments and returns an ErrorViewModel.
     */
    fun getNavigationFactory(): ErrorViewModel

    /**
     * Same parameters as createBannerScreen, but returns a ConsentApprovedViewModel.
     */
    fun createBanner(type: BannerType, navPayload: TypeUpdatingPassportModel): ConsentApprovedViewModel

    /**
     * Takes no arguments and returns an UnsubscribeConsentViewModel.
     */
    fun getDependencies(): UnsubscribeConsentViewModel

    fun createUpdateMethodsScreen(model: UpdatingPassportBottomSheetModel): UpdatingPassportViewModel

    /**
     * The web view model is built from a WebViewPayloadModel.
     */
    fun createWebView(payload: WebViewPayloadModel): IxberixWebViewModel
}
