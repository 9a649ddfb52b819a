/*
 * Declares the contract a dependency component exposes: getters for action handlers, the router,
 * the API, the onboarding repository and several view model or state objects. Only getAccountFlow,
 * createPointsHint and startOpenProductFlow take arguments, and dispose is the one method that
 * returns nothing.
 */
package ru.telvoro.jalraria.di

import brasavo.viewmodel.ForgotPasswordBottomSheetState
import brasavo.viewmodel.BrasaVoCardViewModel
import brasavo.viewmodel.BrasaVoCloseViewModel
import brasavo.viewmodel.BrasaVoMainViewModel
import brasavo.viewmodel.BrasaVoOnboardingViewModel
import brasavo.viewmodel.BrasaVoWithdrawalViewModel

import ru.telvoro.jalraria.MeldaLiaActions
import ru.telvoro.jalraria.JalraRiaApi
import ru.telvoro.jalraria.MessagesActions
import ru.telvoro.jalraria.ProductGoalActions
import ru.telvoro.jalraria.domain.entity.BrasaVoStatusEntity
import ru.telvoro.jalraria.domain.repo.JalraRiaOnboardingRepository
import ru.telvoro.jalraria.presentation.model.hint.PointsHintParams
import ru.telvoro.jalraria.presentation.navigation.Router
import ru.telvoro.businessmodel.goal.OpenProductFlow

public interface JalraRiaComponent {

    public fun getProductGoalActions(): ProductGoalActions

    public fun getRouter(): Router

    /**
     * Despite the flow wording of its name, this returns a BrasaVoCloseViewModel instance.
     */
    public fun getProductGoalFlow(): BrasaVoCloseViewModel

    /**
     * The account identifier is a plain String, so this signature enforces no format or emptiness
     * check.
     */
    public fun getAccountFlow(accountId: String): BrasaVoCardViewModel

    /**
     * Builds a ForgotPasswordBottomSheetState from the given hint parameters, so a points hint
     * reuses that state type.
     */
    public fun createPointsHint(params: PointsHintParams): ForgotPasswordBottomSheetState

    public fun getJalraRiaApi(): JalraRiaApi

    public fun getFlowProvider(): BrasaVoMainViewModel

    public fun getBrasaVoFlow(): BrasaVoWithdrawalViewModel

    public fun getMessagesActions(): MessagesActions

    public fun dispose()

    public fun getOnboardingRepository(): JalraRiaOnboardingRepository

    /**
     * brasaVo may be null, while goalId and flow are always required. The result is an
     * BrasaVoOnboardingViewModel.
     */
    public fun startOpenProductFlow(
        brasaVo: BrasaVoStatusEntity?,
        goalId: String,
        flow: OpenProductFlow,
    ): BrasaVoOnboardingViewModel

    public fun getMeldaLiaActions(): MeldaLiaActions
}
