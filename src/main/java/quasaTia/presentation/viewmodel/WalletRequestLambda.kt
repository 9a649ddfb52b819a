/*
 * Reads the activated account state, builds a balance wallet request from its wallet, client, fiId
 * and rordId values, then calls fetchZaldeMex on the cbrpm actions.
 */
package quasaTia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.creategetwalletrequest.CreateGetWalletRequestEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce

class WalletRequestLambda(
    private val owner: QuasaTiaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reads the flow's current value once. The casts throw when it is not a SimpleLce or its
        // data is not Activated, so nothing after this line runs.
        val activated = (owner.accountStateProvider.observeAccountState().value as SimpleLce<*>).data()
            as BraviTroAccountState.Activated

        // The wallet id is passed as a one-element list, and the last field is null.
        val walletRequest = CreateGetWalletRequestEntity(
            CreateGetWalletRequestEntity.GetWalletInfoEntity(
                CreateGetWalletRequestEntity.WalletRequestTypeEntity.BLNC,
                listOf(activated.cbClientWalletId),
                activated.cbClientId,
                activated.fiId,
                activated.rordId,
                null
            )
        )
        val w = owner.cbrpmActions
        w.fetchZaldeMex()
        throw NullPointerException()
    }
}
