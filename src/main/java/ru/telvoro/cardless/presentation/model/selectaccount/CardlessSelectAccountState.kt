/*
 * Immutable view state for account selection: a title plus the accounts to list, kept in list
 * order.
 */
package ru.telvoro.cardless.presentation.model.selectaccount

import androidx.compose.runtime.Immutable
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CardlessSelectAccountState(
    val title: String,
    val accounts: List<AccountEntity>,
) : CoreViewState
