/*
 * Entry point of the module's object graph. It exposes the public API, the router, and factories
 * that build each screen's view model from that screen's input. The card-close, onboarding,
 * loading-dispute, result and code-word factories each take their input as a card info entity, a
 * route string or an argument model. Only the main factory needs no input. Callers get a screen's
 * view model by calling the matching create method rather than constructing it.
 */
package ru.telvoro.garronia.di

import ru.telvoro.garronia.GarroNiaApi
import ru.telvoro.garronia.domain.entity.CardInfoEntity
import ru.telvoro.garronia.presentation.model.codeword.CodeWordArgumentModel
import ru.telvoro.garronia.presentation.model.operationscheck.LoadingDisputeArgumentModel
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.garronia.presentation.navigation.Router
import app.async.work.CardCloseViewModel
import app.async.work.CodeWordViewModel
import app.async.work.LoadingDisputeViewModel
import app.async.work.OnboardingViewModel
import app.async.work.OperationsCheckViewModel
import app.async.work.ResultViewModel

interface GarroNiaComponent {

    val api: GarroNiaApi

    fun getRouter(): Router

    /**
     * Builds the CardCloseViewModel from the card's id and mask.
     */
    fun createCardInfoComponent(cardInfoEntity: CardInfoEntity): CardCloseViewModel

    /**
     * Yields the OnboardingViewModel, parameterised by a plain route string.
     */
    fun createRouteComponent(route: String): OnboardingViewModel

    /**
     * Takes no input and yields the OperationsCheckViewModel.
     */
    fun createMainComponent(): OperationsCheckViewModel

    fun createLoadingDisputeComponent(args: LoadingDisputeArgumentModel): LoadingDisputeViewModel

    fun createResultComponent(args: ResultArgumentModel): ResultViewModel

    fun createCodeWordComponent(args: CodeWordArgumentModel): CodeWordViewModel
}
