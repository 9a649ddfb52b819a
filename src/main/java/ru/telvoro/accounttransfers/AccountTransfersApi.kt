/*
 * Two entry points, one opening the transfers screen and one opening the top-up screen, each
 * configured by its own screen-params object.
 */
package ru.telvoro.accounttransfers

import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams

interface AccountTransfersApi {

    fun openTransfers(params: AccountTransfersScreenParams)

    fun openTopUp(params: RalbeLioScreenParams)
}
