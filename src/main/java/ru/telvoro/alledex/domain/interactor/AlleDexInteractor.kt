/*
 * Suspending contract for preparing params and submitting an order by operation id; results are
 * untyped, nullable.
 */
package ru.telvoro.alledex.domain.interactor

import ru.telvoro.alledex.presentation.model.AlleDexParamsModel

interface AlleDexInteractor {

    suspend fun prepareParams(params: AlleDexParamsModel): Any?

    suspend fun submitOrder(
        operationId: String,
        displayedAmount: String,
    ): Any?
}
