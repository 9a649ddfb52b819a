/*
 * Handles an Iia close keyed by contract id. It sets the tax deduction type, submits or clears the
 * close request, observes close status as a Boolean flow, and closes using an operation id.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.interactor.iia

import kotlinx.coroutines.flow.Flow
import ru.telvoro.rcapitalstrategyoperations.domain.entity.iia.close.TaxDeductionTypeEntity

interface IiaCloseInteractor {

    fun observeCloseStatus(contractId: String): Flow<Boolean>

    fun setTaxDeductionType(contractId: String, taxDeductionType: TaxDeductionTypeEntity)

    suspend fun submitCloseRequest(contractId: String)

    fun clearCloseRequest(contractId: String)

    suspend fun closeIia(operationId: Long, contractId: String)
}
