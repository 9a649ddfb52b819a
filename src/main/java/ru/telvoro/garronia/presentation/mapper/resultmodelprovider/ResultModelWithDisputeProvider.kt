/*
 * Supplies dispute-aware ResultModel variants for success, closing, empty and operation-list
 * outcomes.
 */
package ru.telvoro.garronia.presentation.mapper.resultmodelprovider

import ru.telvoro.garronia.presentation.model.result.ResultModel

interface ResultModelWithDisputeProvider {

    fun getSuccessResultWithDispute(cardWasBlocked: Boolean): ResultModel

    fun getEmptyResult(): ResultModel

    /**
     * Unlike the success variant, this result depends on whether an operation dispute was created,
     * not on card blocking.
     */
    fun getCloseResultWithDispute(operationDisputeCreated: Boolean): ResultModel

    fun getOperationsResultWithDispute(
        prohibitedOperations: List<*>,
        unrecognisedOperations: List<*>,
    ): ResultModel
}
