/*
 * Routes every RestApi call either to a mock or to the network API taken from NetworkActions,
 * asking DemoMode on each call whether demo mode is enabled. Each overridden method only forwards
 * its arguments to whatever resolveApi returns, so a change of demo mode takes effect on the next
 * call without rebuilding this object.
 */
package app.apibridge

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.otpv2.NetworkActions
import ru.telvoro.otpv2.data.network.api.RestApi
import ru.telvoro.otpv2.domain.entity.OtpDeviceActivationEntity
import ru.telvoro.otpv2.domain.entity.OtpPushTokenUpdateEntity
import ru.telvoro.otpv2.domain.entity.OtpSessionEntity
import ru.telvoro.otpv2.domain.entity.ValidateCodeEntity

class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val networkApi: RestApi = networkActions.restApi

    /**
     * Created eagerly at construction, even if demo mode is never enabled, and given the same
     * networkApi instance that resolveApi returns outside demo mode.
     */
    private val mockApi = OtpRestApiMock(
        autoTestMocker, networkApi
    )

    // Demo mode is served by the mock, otherwise by the real network API
    fun resolveApi(): RestApi {
        return if (isDemo.isEnabled()) {
            mockApi
        } else {
            networkApi
        }
    }

    override suspend fun activate(
        otpDeviceActivationEntity: OtpDeviceActivationEntity,
        deviceId: String,
        pushToken: String,
    ) {
        resolveApi().activate(otpDeviceActivationEntity, deviceId, pushToken)
    }

    override suspend fun changeNotificationAvailability(canReceiveNotification: Boolean) {
        resolveApi().changeNotificationAvailability(canReceiveNotification)
    }

    override suspend fun markPushAsReceived(id: Long) {
        resolveApi().markPushAsReceived(id)
    }

    override suspend fun send(otpSessionDto: OtpSessionEntity): OtpSendCodeEntity {
        return resolveApi().send(otpSessionDto)
    }

    override suspend fun updatePushTokenUnauthorized(
        token: String,
        tokenUpdateEntity: OtpPushTokenUpdateEntity,
    ) {
        resolveApi().updatePushTokenUnauthorized(token, tokenUpdateEntity)
    }

    override suspend fun validate(body: ValidateCodeEntity, token: String) {
        resolveApi().validate(body, token)
    }
}
