/*
 * runCheck wraps restApi.getSettingsV2 without catching errors. map copies the settings into
 * transferData.settings and always returns StableHolderFirst. It has no failure branch.
 */
package checks

import app.transfer.data.TransferState2
import compose.stable.StableBase
import compose.stable.StableHolderFirst
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck
import ru.telvoro.me2me.data.network.api.RestApi

internal class SettingsCheck2(
    private val restApi: RestApi,
    private val transferData: TransferState2
) : NecessaryCheck {

    override suspend fun runCheck(): NecessaryCheck.CheckEntity = SettingsCheckEntity(
        settings = restApi.getSettingsV2()
    )

    override fun map(checkEntity: NecessaryCheck.CheckEntity): StableBase {
        checkEntity as SettingsCheckEntity
        transferData.settings = checkEntity.settings
        return StableHolderFirst
    }
}
