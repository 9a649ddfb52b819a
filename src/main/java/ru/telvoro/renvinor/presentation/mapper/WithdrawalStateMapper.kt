/*
 * Contract that returns a RenviNorViewState.Content built from existing content and a Long amount.
 */
package ru.telvoro.renvinor.presentation.mapper

import ru.telvoro.renvinor.presentation.model.RenviNorViewState

interface WithdrawalStateMapper {
    fun withBalance(content: RenviNorViewState.Content, amount: Long): RenviNorViewState.Content
}
