/*
 * Supplies ResultModel variants for each outcome: success, close, empty, error, default, reissue,
 * blocked card, lists of operations, and a combination of several results.
 */
package ru.telvoro.garronia.presentation.mapper

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.garronia.presentation.model.result.ResultModel

interface ResultModelProvider {
    fun getSuccessResult(cardWasBlocked: Boolean): ResultModel

    fun getEmptyResult(): ResultModel

    fun getCloseResult(cardWasBlocked: Boolean): ResultModel

    /**
     * Both lists are typed List<*>, so any element type is accepted and the implementation decides
     * how to read them.
     */
    fun getOperationsResult(
        prohibitedOperations: List<*>,
        unrecognisedOperations: List<*>,
    ): ResultModel

    fun getReissueResult(card: Card): ResultModel

    fun getBlockedCardResult(
        card: Card,
        negativeAnsweredOperations: List<*>,
    ): ResultModel

    fun getErrorResult(): ResultModel

    fun getDefaultResult(): ResultModel

    fun getListResult(resultList: List<ResultModel>): ResultModel
}
