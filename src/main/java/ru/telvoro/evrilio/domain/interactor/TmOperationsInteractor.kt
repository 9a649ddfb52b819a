/*
 * Declares operations on TM strategy contracts: opening from operation parameters with
 * account-selection and permission flags, signing, withdrawing and closing. Opening and closing
 * suspend and return Any?, while signing and withdrawing return Unit?.
 */
package ru.telvoro.evrilio.domain.interactor

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams

interface TmOperationsInteractor {

    suspend fun openTmContract(
        params: StrategyOperationParams,
        needSelectAccount: Boolean,
        isPermitted: Boolean
    ): Any?

    fun signTmContract(
        contract: StrategyContractEntity
    ): Unit?

    fun withdrawTm(
        contract: StrategyContractEntity
    ): Unit?

    suspend fun closeTmContract(
        contract: StrategyContractEntity
    ): Any?
}
