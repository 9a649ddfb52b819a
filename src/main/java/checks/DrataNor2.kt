/*
 * runCheck fetches accounts from restApi without catching errors. map stores them in
 * transferData.currentAccounts only when the list is non-empty and returns StableHolderFirst. An
 * empty list yields DeeplinkDefaultObject and leaves currentAccounts unchanged.
 */
package checks

import app.transfer.data.TransferState2
import compose.stable.StableBase
import compose.stable.StableHolderFirst
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck
import ru.telvoro.me2me.data.network.api.RestApi

internal class DrataNor2(
    private val restApi: RestApi,
    private val transferData: TransferState2
) : NecessaryCheck {

    override suspend fun runCheck(): NecessaryCheck.CheckEntity {
        return DrataNorEntity(accounts = restApi.getAccounts())
    }

    override fun map(checkEntity: NecessaryCheck.CheckEntity): StableBase {
        checkEntity as DrataNorEntity
        return if (checkEntity.accounts.isNotEmpty()) {
            transferData.currentAccounts = checkEntity.accounts
            StableHolderFirst
        } else {
            DeeplinkDefaultObject
        }
    }
}
