/*
 * Deposit screen state as one data class, using a loading flag rather than separate states, and
 * holding the title, selected account, selectable account cells and button progress flag.
 */
package ru.telvoro.cardless.presentation.model.deposit

import androidx.compose.runtime.Immutable
import collections.StableList
import productcell.model.ProductCellContainerModel2
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CardlessDepositState(
    val isLoading: Boolean,
    val title: String,
    val currentAccountInfo: AccountEntity?,
    val accountProductCells: StableList<ProductCellContainerModel2>,
    val isPrimaryButtonLoading: Boolean
) : CoreViewState
