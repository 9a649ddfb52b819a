/*
 * Immutable view state with two display strings: a title and a subtitle.
 */
package ru.telvoro.cytelix.presentation.model.transactionconfirm

import ru.telvoro.core.mvvm.CoreViewState

data class TransactionConfirmSuccessState(
    val title: String,
    val subtitle: String
) : CoreViewState
