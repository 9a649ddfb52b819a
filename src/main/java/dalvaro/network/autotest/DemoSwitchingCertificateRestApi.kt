/*
 * Routes getCertificate to an AutoTestCertificateRestApi when demoMode.isEnabled() is true at call
 * time, and otherwise straight to networkActions.restApi. Both paths share that one network
 * instance; the demo path only registers its mock first.
 */
package dalvaro.network.autotest

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.dalvaro.NetworkActions
import ru.telvoro.dalvaro.data.network.api.RestApi
import ru.telvoro.dalvaro.data.network.dto.CertificateRequestDto
import ru.telvoro.dalvaro.data.network.dto.CertificateResponseDto

class DemoSwitchingCertificateRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    /**
     * Captured once at construction, so this instance is both the direct target and the wrapped
     * delegate.
     */
    private val networkApi: RestApi = networkActions.restApi
    private val autoTestApi: RestApi = AutoTestCertificateRestApi(networkApi, autoTestMocker)

    override suspend fun getCertificate(dto: CertificateRequestDto): CertificateResponseDto {
        return if (demoMode.isEnabled()) autoTestApi.getCertificate(dto)
        else networkApi.getCertificate(dto)
    }

}
