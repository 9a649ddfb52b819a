/*
 * Adapts JalvaVanApi onto a JalvaVanApiRepository obtained through a DependencyGetter. Every
 * method invokes the getter at call time instead of holding a repository, then forwards its
 * argument unchanged.
 */
package app.ui.res

import app.galvevia.di.DependencyGetter
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract.BraviTroGetBalanceRequest
import ru.telvoro.digitalrublecommonapi.JalvaVanApi
import ru.telvoro.digitalrublecommonapi.domain.repo.JalvaVanApiRepository

class JalvaVanApiImpl(
    private val repository: DependencyGetter<JalvaVanApiRepository>
) : JalvaVanApi {
    /**
     * Expression body, so the return type is whatever the repository's getBalance returns.
     */
    override suspend fun getBalance(request: BraviTroGetBalanceRequest) =
        repository.invoke().getBalance(request)

    override suspend fun getAccountState(requestId: String) {
        repository.invoke().getAccountState(requestId)
    }

    override suspend fun updateAccountState(newAccountState: BraviTroAccountState) =
        repository.invoke().updateAccountState(newAccountState)
}
