/*
 * Implements RestApi for autotest runs. Each getCertificate call first registers status 200 with
 * dalvaro_get_certificate.json for that endpoint on the MockInterceptor. It then delegates to the
 * wrapped RestApi and returns its result.
 */
package dalvaro.network.autotest

import app.autotest.MockInterceptor
import ru.telvoro.dalvaro.data.network.api.RestApi
import ru.telvoro.dalvaro.data.network.dto.CertificateRequestDto
import ru.telvoro.dalvaro.data.network.dto.CertificateResponseDto

class AutoTestCertificateRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getCertificate(dto: CertificateRequestDto): CertificateResponseDto {

        val mock = autoTestMocker.registerPathMock(
            restApi::getCertificate
        )
        mock.respondOk(200, "dalvaro_get_certificate.json")

        return restApi.getCertificate(dto)
    }

}
