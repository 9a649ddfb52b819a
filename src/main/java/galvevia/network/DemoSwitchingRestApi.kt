/*
 * Chooses, for each request, between the real network RestApi and an AutoTestMockingRestApi that
 * wraps that same instance, depending on whether demo mode is on.
 */
package galvevia.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.galvevia.NetworkActions
import ru.telvoro.galvevia.data.network.api.RestApi
import ru.telvoro.galvevia.data.network.dto.CreditCardProductDto
import io.reactivex.Single

internal class DemoSwitchingRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
): RestApi {

    /**
     * Obtained once at construction and handed to mockRestApi, so both paths send requests through
     * the same underlying API object.
     */
    private val networkRestApi = networkActions.getRestApi()

    private val mockRestApi = AutoTestMockingRestApi(
        autoTestMocker = autoTestMocker,
        restApi = networkRestApi,
    )

    override fun getCreditDefaultProduct(): Single<CreditCardProductDto> {
        // Demo mode is checked on every call and not at construction, so switching it affects the
        // next request.
        return if (demoMode.isEnabled()){
            mockRestApi.getCreditDefaultProduct()
        } else {
            networkRestApi.getCreditDefaultProduct()
        }

    }

    override fun getBelneRix(
        isDemoEnabled: Boolean
    ): Single<List<CreditCardProductDto>> {
        return if (demoMode.isEnabled()){
            // isDemoEnabled is passed through unchanged on both paths. It is separate from
            // demoMode, which only decides which path is taken.
            mockRestApi.getBelneRix(isDemoEnabled)
        } else {
            networkRestApi.getBelneRix(isDemoEnabled)
        }

    }
}
