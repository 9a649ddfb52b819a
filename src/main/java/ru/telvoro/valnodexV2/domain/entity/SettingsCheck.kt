/*
 * Runs a necessary check that fetches settings from the REST API inside a telemetry span, then
 * maps the result to a state object. runCheck must produce the SettingsEntity that map later
 * receives, because map casts its argument to that type.
 */
package ru.telvoro.valnodexV2.domain.entity

import compose.stable.StableBase
import compose.stable.StableHolderFirst
import app.calculator2.TransferInitStep
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.businessmodel.telemetry.withSpanSuspend
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck
import ru.telvoro.valnodexV2.data.network.api.RestApi
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics

class SettingsCheck(
    private val restApi: RestApi,
    private val amplitudeAnalytics: ValnoDexAmplitudeAnalytics,
    private val performanceSender: PerformanceSender,
) : NecessaryCheck<SettingsEntity> {

    /**
     * The span id is passed as the parent of the request, so the network call nests under the
     * CheckSettings step.
     */
    override suspend fun runCheck(): SettingsEntity = performanceSender.withSpanSuspend(TransferInitStep.CheckSettings, TransferInitStep.NecessaryChecks) {
        val result = restApi.getSettingsV2(ParentSpanId(it))
        SettingsEntity(result.allowTransfers)
    }

    override fun map(checkEntity: NecessaryCheck.CheckEntity): StableBase {
        // The cast throws ClassCastException if any other CheckEntity is passed.
        if ((checkEntity as SettingsEntity).allowPhoneTransfer) {
            return StableHolderFirst.INSTANCE
        } else {
            amplitudeAnalytics.trackBankSelected("sbp_not_allowed")
            return PhoneTransfersNotConfigured
        }
    }
}
