/*
 * Implements RestApi by forwarding each call either to the real network API or to a MockRestApi,
 * choosing on every call from the demo mode flag. Both APIs are created once at construction from
 * NetworkActions, and the mock is given the real API as well.
 */
package ixberix

import android.content.Context
import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.ixberix.NetworkActions
import ru.telvoro.ixberix.data.network.api.RestApi
import retrofit2.mock.BehaviorDelegate

class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    appContext: Context,
    autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Fetched once here and shared: it serves calls outside demo mode and is also handed to the
     * mock.
     */
    private val networkRestApi = networkActions.getRestApi()

    @Suppress("UNCHECKED_CAST")
    private val mockRestApi = MockRestApi(
        kotlinXSerialization = networkActions.getNetworkConfig(),
        delegate = networkActions.getBehaviorDelegate() as BehaviorDelegate<RestApi>,
        appContext = appContext,
        autoTestMocker = autoTestMocker,
        restApi = networkRestApi
    )

    // In demo mode all calls are served by the mocked API.
    fun selectApi(): RestApi {
        // isEnabled is checked on every call rather than cached, so a change of demo mode takes
        // effect on the next request without rebuilding this object.
        return if (isDemo.isEnabled()) {
            mockRestApi
        } else {
            networkRestApi
        }
    }

    override suspend fun getContent() = selectApi().getContent()

    override suspend fun getUpdateMethodsContent() = selectApi().getUpdateMethodsContent()

    override suspend fun getBannerContent() = selectApi().getBannerContent()

    override suspend fun closeBanner() {
        // Uses a block body, so any result of the chosen API's closeBanner is dropped and Unit is
        // returned.
        selectApi().closeBanner()
    }

    override suspend fun updatePermission(permission: String) = selectApi().updatePermission(permission)

    override suspend fun isAvailableActiveConsent(isActive: Boolean) =
        selectApi().isAvailableActiveConsent(isActive)

    override suspend fun getConsentForm(id: String, portalUuid: String) =
        selectApi().getConsentForm(id, portalUuid)

    override suspend fun getAutoUpdateContent() = selectApi().getAutoUpdateContent()

    override suspend fun updateEvent(event: String) {
        selectApi().updateEvent("UPDATE_RETRY")
    }

    override suspend fun createApplication(form: String) {
        selectApi().createApplication("UPDATE_CUSTOMER")
    }
}
