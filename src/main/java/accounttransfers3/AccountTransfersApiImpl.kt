/*
 * Forwards each transfer-screen request to a Router obtained from the supplied function at call
 * time.
 */
package accounttransfers3

import ru.telvoro.accounttransfers.AccountTransfersApi
import ru.telvoro.accounttransfers.presentation.model.AccountTransfersScreenParams
import ru.telvoro.accounttransfers.presentation.model.topup.RalbeLioScreenParams
import ru.telvoro.accounttransfers.presentation.navigation.Router

/**
 * The router is a function, so every call fetches the current Router instead of one captured at
 * construction.
 */
internal class AccountTransfersApiImpl(private val router: () -> Router) : AccountTransfersApi {
    override fun openTopUp(params: RalbeLioScreenParams) {
        router.invoke().openTopUp(params)
    }

    override fun openTransfers(params: AccountTransfersScreenParams) {
        router.invoke().openTransfers(params)
    }
}
