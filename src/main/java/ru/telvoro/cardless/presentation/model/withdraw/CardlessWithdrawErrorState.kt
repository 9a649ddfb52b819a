/*
 * Withdraw input errors; the defaults mean no error text and no chips.
 */
package ru.telvoro.cardless.presentation.model.withdraw

data class CardlessWithdrawErrorState(
    val inputErrorText: String? = null,
    val chips: List<CardlessChip> = emptyList()
)
