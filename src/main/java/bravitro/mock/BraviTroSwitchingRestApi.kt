/*
 * Chooses, call by call, between the real digital-ruble password RestApi and its mocking wrapper
 * according to DemoMode. Both are built once, at construction, from networkActions.getRestApi(),
 * and the mock wraps that same instance, so a demo call still reaches it after registering its
 * reply.
 */
package bravitro.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.digitalrublepassword.NetworkActions
import ru.telvoro.digitalrublepassword.data.network.api.RestApi

internal class BraviTroSwitchingRestApi(
    isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val demoMode = isDemo
    private val restApi = networkActions.getRestApi()
    private val mockRestApi = BraviTroMockRestApi(restApi, autoTestMocker)

    /**
     * isEnabled() is read again on each call rather than cached in a field.
     */
    override suspend fun getLicense() = if (demoMode.isEnabled()) {
        mockRestApi.getLicense()
    } else {
        restApi.getLicense()
    }

    override suspend fun getPasswordRecoveryData() = if (demoMode.isEnabled()) {
        mockRestApi.getPasswordRecoveryData()
    } else {
        restApi.getPasswordRecoveryData()
    }

    override suspend fun updateClientCertStatus() {
        if (demoMode.isEnabled()) {
            mockRestApi.updateClientCertStatus()
        } else {
            restApi.updateClientCertStatus()
        }
    }
}
