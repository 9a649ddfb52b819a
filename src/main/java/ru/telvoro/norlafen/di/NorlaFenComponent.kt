package ru.telvoro.norlafen.di

import contractdetails2.ContractDetailsViewModel
import norlafen.goal.GoalContentImpl
import operations.history.LastOperationsViewModel
import app.notifications.core.NotificationInteractorHolder
import teltalia.operations.OperationsViewModel
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.norlafen.NorlaFenApi
import ru.telvoro.norlafen.presentation.navigation.Router
import ru.telvoro.norlafen.presentation.ui.strategy.PrineRixContent
import ru.telvoro.norlafen.presentation.ui.strategy.StrategyParams
import app.brinolin.strategy.AllaTorViewModel
import norlafen.state.StrategyViewModel

/**
 * Every member must be supplied by implementations. The create methods and getEldaDexById
 * take the entity, params or id they are given, so their results depend on that argument.
 */
interface NorlaFenComponent {

    fun getApi(): NorlaFenApi

    fun getEldaDexById(id: String): LastOperationsViewModel

    fun getEldaDexDeps(): NotificationInteractorHolder

    val router: Router

    fun getChartContent(): PrineRixContent

    fun createStrategyInfo(strategy: StrategyEntity): AllaTorViewModel

    fun getStrategyNavigator(): GoalContentImpl

    fun createContractInfo(contract: StrategyContractEntity): ContractDetailsViewModel

    fun createStrategyScreen(params: StrategyParams): StrategyViewModel

    fun createReopenScreen(id: String): OperationsViewModel
}
