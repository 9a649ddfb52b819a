package ru.telvoro.valvorio.di.templatabletransactions

import app.templates.presenter.TortaniaTransactionsViewModel
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType
import ru.telvoro.valvorio.presentation.ui.compose.TransactionHistoryContent

interface TortaniaTransactionsComponent {
    /**
     * The type is passed per call, so one component serves every TortaniaTransactionsType.
     */
    fun getTransactionsByType(type: TortaniaTransactionsType): TortaniaTransactionsViewModel
    fun getTransactionHistoryContent(): TransactionHistoryContent
}
