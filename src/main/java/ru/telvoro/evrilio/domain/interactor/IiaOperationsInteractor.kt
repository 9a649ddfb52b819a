/*
 * Declares opening and closing of IIA strategy contracts. Opening suspends and can start from an
 * existing contract or from form parameters. Closing is a plain call returning Unit?.
 */
package ru.telvoro.evrilio.domain.interactor

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams

interface IiaOperationsInteractor {

    suspend fun openIiaContract(
        contract: StrategyContractEntity
    ): Any?

    suspend fun openIiaContractFromForm(
        params: StrategyOperationParams
    ): Any?

    fun closeIiaContract(
        contract: StrategyContractEntity
    ): Unit?
}
