package app.remoteconfig.demo

import app.autotest.MockInterceptor
import ru.telvoro.remoteconfigs.data.network.RestApi
import ru.telvoro.remoteconfigs.domain.entity.AllowedDomainEntity

class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    // Registers the mocked response for the call before delegating to the real API
    override suspend fun getAllowedDomains(domain: String): List<AllowedDomainEntity> {
        // The mock is keyed by the restApi::getAllowedDomains reference and answers with status
        // 200 and the contents of alloweddomains.json.
        return autoTestMocker.registerPathMock(restApi::getAllowedDomains)
            .respondOk(200, "alloweddomains.json")
            .run { restApi.getAllowedDomains(domain) }
    }
}
