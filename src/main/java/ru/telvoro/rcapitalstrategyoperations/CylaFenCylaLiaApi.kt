package ru.telvoro.rcapitalstrategyoperations

import app.analytics8.AnalyticsParams
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams

/**
 * None of these methods suspend or return a value, so callers cannot wait for an operation's
 * outcome through this interface; results must arrive some other way.
 */
interface CylaFenCylaLiaApi {

    /** Проверить возможность оформления инвестиционного счета и перейти к флоу пополнения. */
    fun startOperation(params: AnalyticsParams)

    /** Открывает контракт, на котором могут быть доступны операции пополнения/расторжения/возврата. */
    fun openStrategyContract(contract: StrategyContractEntity)

    /** Пополнить контракт. */
    fun refillStrategyContract(contract: StrategyContractEntity)

    /** Запустить флоу операции с контрактом. */
    fun launchOperation(params: StrategyOperationParams)

    /** Запустить флоу, ведущий к OTP, для успешного проведения операций запуска/пополнения. */
    fun confirmOperation(params: StrategyOperationParams)

    /** Расторгнуть контракт. */
    fun dissolveStrategyContract(contract: StrategyContractEntity)

    /** Открыть экран с сообщением. */
    fun showStrategyMessage(message: String)

    /** Запросит параметры вывода контракта (если недоступно - откроет экран с сообщением). */
    fun withdrawStrategyContract(contract: StrategyContractEntity)

}
