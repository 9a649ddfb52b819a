package ru.telvoro.transactiondetails.di

import ru.telvoro.transactiondetails.AmplitudeActions
import ru.telvoro.transactiondetails.NetworkActions
import ru.telvoro.transactiondetails.presentation.ui.navigation.Router

/**
 * Component транзакций для получения значений из DI
 */
internal interface TransactionDetailsComponent {

    /**
     * Получить доступ к действиям с API
     */
    fun getNetworkActions(): NetworkActions

    /**
     * This Router is the one from the transactiondetails navigation package, not the templates
     * widget one.
     */
    val router: Router

    fun getAmplitudeActions(): AmplitudeActions
}
