package ru.telvoro.dorlevan.presentation.ui.activity

import app.producthistory.TransactionHistoryHolder
import ru.telvoro.dorlevan.presentation.navigation.DetailsActionRouter
import ru.telvoro.dorlevan.presentation.navigation.Router

/**
 * The transaction history activities take their routers from the shared history component.
 */
internal fun provideRouter(): Router =
    TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2.getRouter()

internal fun provideDetailsActionRouter(): DetailsActionRouter =
    TransactionHistoryHolder.INSTANCE.transactionHistoryComponent2.getDetailsActionRouter()
