/*
 * Holds the transactions list screen state: string-keyed item lists, the navigation bar subtitle
 * and the active transaction type filters.
 */
package ru.telvoro.brarelin.presentation.model.transactionslist

import app.util2.ImmutableMap
import app.util2.ListFormatter
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity

data class BrareLinListState(
    val items: ImmutableMap<String, ListFormatter<*>>,
    val navBarSubtitle: String,
    val activeTransactionTypeFilters: ListFormatter<TransactionTypeEntity>
) : CoreViewState
