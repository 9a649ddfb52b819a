/*
 * Pairs a dispute survey info entity with the list of input transaction entities to be disputed,
 * carried together as one value.
 */
package ru.telvoro.talbenia.presentation.model

import ru.telvoro.talbenia.domain.entity.DisputeSurveyInfoEntity
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity

data class DisputeSurveyInfoMapperModel(
    val survey: DisputeSurveyInfoEntity,
    val transactionsToDispute: List<InputTransactionEntity>
)
