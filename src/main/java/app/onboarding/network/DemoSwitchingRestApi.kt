/*
 * Forwards each onboarding call to either the mock or the real RestApi and keeps no state of its
 * own.
 */
package app.onboarding.network

import ru.telvoro.dalberel.data.network.api.RestApi
import ru.telvoro.dalberel.data.network.dto.OnboardingRequest
import ru.telvoro.core.model.DemoMode

/**
 * Переключает реализацию RestApi между боевым и демо режимом.
 */
class DemoSwitchingRestApi(
    private val restApi: RestApi,
    private val mockRestApi: RestApi,
    private val isDemo: DemoMode
) : RestApi {
    /**
     * Demo mode is read on every call, so switching it affects the next request, while a call
     * already running keeps the implementation it started with.
     */
    private fun currentApi(): RestApi =
        if (isDemo.isEnabled()) mockRestApi else restApi

    override suspend fun createOnboardingRequestV2(request: OnboardingRequest) =
        currentApi().createOnboardingRequestV2(request)

    override suspend fun getClientData() = currentApi().getClientData()

    override suspend fun getCountriesDictionary() = currentApi().getCountriesDictionary()

    override suspend fun getDocuments() = currentApi().getDocuments()

    override suspend fun getTariffs() = currentApi().getTariffs()

    override suspend fun getValidationData() = currentApi().getValidationData()
}
