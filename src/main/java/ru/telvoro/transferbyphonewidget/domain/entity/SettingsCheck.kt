/*
 * Fetches settings from RestApi in runCheck, wraps the allowTransfers flag in a SettingsEntity,
 * and map turns that entity into either StableHolderFirst.INSTANCE or PhoneTransfersNotConfigured.
 * map relies on being given the entity that runCheck produced.
 */
package ru.telvoro.transferbyphonewidget.domain.entity

import compose.stable.StableBase
import compose.stable.StableHolderFirst
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck
import ru.telvoro.transferbyphonewidget.data.network.api.RestApi
import ru.telvoro.transferbyphonewidget.infrastructure.analytics.ValnoDexAmplitudeAnalytics

class SettingsCheck(
    private val restApi: RestApi,
    private val amplitudeAnalytics: ValnoDexAmplitudeAnalytics,
) : NecessaryCheck<SettingsEntity> {
    override suspend fun runCheck(): SettingsEntity {
        val settings = restApi.getSettingsV2()
        // The non-null assertion throws if getSettingsV2 returns null.
        return SettingsEntity(
            allowPhoneTransfer = settings!!.allowTransfers,
        )
    }

    /**
     * The cast throws unless the entity is a SettingsEntity.
     */
    override fun map(checkEntity: NecessaryCheck.CheckEntity): StableBase = if ((checkEntity as SettingsEntity).allowPhoneTransfer) {
        StableHolderFirst.INSTANCE
    } else {
        // The screen-opened event is tracked on every map call that finds transfers disallowed.
        amplitudeAnalytics.trackScreenOpened()
        PhoneTransfersNotConfigured
    }
}
