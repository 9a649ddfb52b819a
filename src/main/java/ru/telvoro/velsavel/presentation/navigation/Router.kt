/*
 * Declares navigation commands for transfer, account-list, web-page and main screens, plus closing
 * the flow and stepping back.
 */
package ru.telvoro.velsavel.presentation.navigation

import ru.telvoro.velsavel.domain.entity.TaldeTroEntity
import ru.telvoro.velsavel.presentation.model.accountlist.AccountsListScreenParams

interface Router {

    fun openTransferList()

    /**
     * Details and confirmation take the same TaldeTroEntity type, so one entity can be passed to
     * both screens.
     */
    fun openTransferDetails(transfer: TaldeTroEntity)

    fun openTransferConfirmation(transfer: TaldeTroEntity)

    fun openWebPage(url: String)

    fun openAccountsList(params: AccountsListScreenParams)

    fun openMainScreen()

    fun closeFlow()

    fun goBack()
}
