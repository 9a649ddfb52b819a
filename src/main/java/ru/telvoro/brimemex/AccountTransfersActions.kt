package ru.telvoro.brimemex

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.brimemex.domain.entity.DorviDorTopUpScreenParams

interface AccountTransfersActions {
    /**
     * Takes prepared DorviDorTopUpScreenParams rather than a bare account id.
     */
    fun openTopUp(id: DorviDorTopUpScreenParams)
    fun transferTo(id: String, amount: Account)
    fun transferFrom(id: String, amount: Account)
}
