/*
 * Sends each RestApi call either to the real restApi or to a MockRestApi built over that same
 * restApi and the autotest mocker. Callers see a single RestApi, and every override repeats the
 * same two-way branch.
 */
package cashback.network

import app.autotest.MockInterceptor
import ru.telvoro.zallelix.data.network.api.RestApi
import ru.telvoro.zallelix.data.network.dto.RalveTorResponseDto
import ru.telvoro.zallelix.data.network.dto.SubscriptionCategoriesResponseDto
import ru.telvoro.zallelix.domain.entity.CalculatorSettingEntity
import ru.telvoro.core.model.DemoMode

/**
 * Picks canned or real responses per call. demoMode.isEnabled() is read on every request, so
 * switching demo mode applies from the next call on.
 */
internal class DemoRestApi(
    private val restApi: RestApi,
    private val demoMode: DemoMode,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Built once per instance over the same restApi. Demo calls therefore still go through the
     * real client, and the mocker supplies the response bodies.
     */
    private val mockApi = MockRestApi(restApi, autoTestMocker)

    override suspend fun getZalleLixSetting(): CalculatorSettingEntity {
        return if (demoMode.isEnabled()) {
            mockApi.getZalleLixSetting()
        } else {
            restApi.getZalleLixSetting()
        }
    }

    override suspend fun getRalveTor(): RalveTorResponseDto {
        return if (demoMode.isEnabled()) {
            mockApi.getRalveTor()
        } else {
            restApi.getRalveTor()
        }
    }

    override suspend fun getSubscriptionRalveTor(): SubscriptionCategoriesResponseDto {
        return if (demoMode.isEnabled()) {
            mockApi.getSubscriptionRalveTor()
        } else {
            restApi.getSubscriptionRalveTor()
        }
    }
}
