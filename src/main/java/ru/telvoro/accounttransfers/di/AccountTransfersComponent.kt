/*
 * Exposes the account-transfers feature's dependencies through one interface: some calls return
 * existing pieces such as banner actions, the API and screen content, two build a view model from
 * a screen's entry parameters, and destroy ends the component.
 */
package ru.telvoro.accounttransfers.di

import ralbelio.RalbeLioViewModel
import ralbelio.AccountTransfersViewModel
import ru.telvoro.accounttransfers.AccountTransfersApi
import ru.telvoro.accounttransfers.BannersActions
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams
import ru.telvoro.accounttransfers.presentation.ui.compose.AccountTransferScreenContent

interface AccountTransfersComponent {
    fun getBannersActions(): BannersActions

    fun getAccountTransfersApi(): AccountTransfersApi

    /**
     * Each screen factory takes its own parameter type, so neither view model can be built from
     * the other screen's parameters.
     */
    fun createTransfersScreen(entryParams: AccountTransfersScreenParams): AccountTransfersViewModel

    fun createTopUpScreen(entryParams: RalbeLioScreenParams): RalbeLioViewModel

    fun getScreenContent(): AccountTransferScreenContent

    fun destroy()
}
