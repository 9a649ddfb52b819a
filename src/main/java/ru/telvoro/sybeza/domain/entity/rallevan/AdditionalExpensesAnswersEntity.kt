package ru.telvoro.sybeza.domain.entity.rallevan

import kotlinx.serialization.Serializable

/**
 * The client's answers on the additional expenses of a mortgage deal, one per
 * [AdditionalExpenseType]: true when the client answered "yes". Unanswered types stay false.
 */
@Serializable
data class AdditionalExpensesAnswersEntity(
    val lcCommission: Boolean = false,
    val boxCommission: Boolean = false,
    val electronicRegCost: Boolean = false,
    val digitalSignIssue: Boolean = false,
)
