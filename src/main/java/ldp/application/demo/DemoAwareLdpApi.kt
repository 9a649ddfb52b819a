/*
 * Chooses on each call between the real LdpApi and an AutoTestLdpApi that wraps the same instance,
 * based on whether demo mode is enabled at that moment. Switching the mode therefore takes effect
 * on the next request.
 */
package ldp.application.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.ldpapplicationfacade.data.network.api.LdpApi
import ru.telvoro.ldpapplicationfacade.domain.entity.ApplicationRequestEntity

class DemoAwareLdpApi(
    private val ldpApi: LdpApi,
    private val demoMode: DemoMode,
    autoTestMocker: MockInterceptor
) : LdpApi {

    // Used instead of the real api while demo mode is enabled
    private val mockingApi: AutoTestLdpApi = AutoTestLdpApi(
        ldpApi = ldpApi,
        autoTestMocker = autoTestMocker
    )

    override suspend fun createApplication(entity: ApplicationRequestEntity) =
        (if (demoMode.isEnabled()) {
            mockingApi
        } else {
            ldpApi
        }).createApplication(entity)

    /**
     * Both branches end at the same ldpApi here, because AutoTestLdpApi passes
     * getCreditCardDetails and getLoanDetails straight through; only createApplication behaves
     * differently in demo mode.
     */
    override suspend fun getCreditCardDetails(requestId: String) =
        (if (demoMode.isEnabled()) {
            mockingApi
        } else {
            ldpApi
        }).getCreditCardDetails(requestId)

    override suspend fun getLoanDetails(requestId: String) =
        (if (demoMode.isEnabled()) {
            mockingApi
        } else {
            ldpApi
        }).getLoanDetails(requestId)
}
