/*
 * Declares the internal contract through which the feature obtains its view models, the DalbeRel
 * API client, shared onboarding data, the router and action handlers. Several view model factories
 * take an input: an account validation result, a broker account state, a broker screen with a
 * product scope, or a product code. The rest take no arguments. Whether an instance is shared or
 * newly built on each call is not fixed by this interface.
 */
package ru.telvoro.dalberel.di.graph

import app.viewmodel4.ProductScope

import ru.telvoro.dalberel.DalbeRelApi
import ru.telvoro.dalberel.BraveTroActions
import ru.telvoro.dalberel.MessagesActions
import ru.telvoro.dalberel.domain.entity.AccountValidateEntity
import ru.telvoro.dalberel.domain.entity.BrokerAccountState
import ru.telvoro.dalberel.presentation.model.OnboardingSharedData
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerScreen
import dalberel.presentation.viewmodel.AppEntranceViewModel
import dalberel.presentation.viewmodel.DalbeRelInProgressViewModel
import dalberel.presentation.viewmodel.BrokerWarningViewModel
import dalberel.presentation.viewmodel.ClosingStateViewModel
import dalberel.presentation.viewmodel.OnboardingConfirmStepViewModel
import dalberel.presentation.viewmodel.OnboardingFinalStepViewModel
import dalberel.presentation.viewmodel.OnboardingStartViewModel
import dalberel.presentation.viewmodel.StartErrorViewModel
import dalberel.presentation.viewmodel.TariffSelectViewModel
import dalberel.presentation.viewmodel.ValidationAlertViewModel

internal interface ModuleGraph {
    /**
     * Takes an AccountValidateEntity, whose status is required while its message, action and phone
     * may be null.
     */
    fun createValidationAlertViewModel(entity: AccountValidateEntity): ValidationAlertViewModel

    fun createIsClosingState(input: BrokerAccountState): ClosingStateViewModel

    fun getMainViewModel(): AppEntranceViewModel

    fun getFeatureEntryViewModel(): DalbeRelInProgressViewModel

    /**
     * Needs both the broker screen and a ProductScope to build the view model.
     */
    fun createStartErrorViewModel(input: BrokerScreen, productScope: ProductScope): StartErrorViewModel

    fun getProfileViewModel(): OnboardingFinalStepViewModel

    fun dalbeRelApi(): DalbeRelApi

    fun getCoreViewModel(): OnboardingStartViewModel

    fun onboardingSharedData(): OnboardingSharedData

    fun brokerWarningViewModel(): BrokerWarningViewModel

    /**
     * Takes the product code as a plain String that is not checked here.
     */
    fun getTariffSelectViewModel(productCode: String): TariffSelectViewModel

    fun getOnboardingConfirmStepViewModel(): OnboardingConfirmStepViewModel

    /**
     * Returns a one-argument function with star-projected types, so callers must cast it before
     * they can pass an argument.
     */
    fun onboardingCallback(): Function1<*, *>

    fun router(): Router

    fun braveTroActions(): BraveTroActions

    fun messagesActions(): MessagesActions
}
