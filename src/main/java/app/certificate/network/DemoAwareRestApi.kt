/*
 * Implements RestApi by forwarding every call to either a mock API or the network API, chosen by
 * demo mode. Both targets are created once at construction, with the mock built around the real
 * network API and the autotest interceptor. The choice is made again on each call, so switching
 * demo mode takes effect for the next request without recreating this object.
 */
package app.certificate.network

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.certificatecreatev2.NetworkActions
import ru.telvoro.certificatecreatev2.data.network.api.RestApi
import ru.telvoro.certificatecreatev2.data.network.dto.StatementExampleRequestDto
import ru.telvoro.core.model.DemoMode

class DemoAwareRestApi(
    val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    val networkApi: RestApi = networkActions.getRestApi()
    val mockApi = CertificateCreateMockRestApi(networkApi, autoTestMocker)

    /**
     * Checked per call rather than cached; while demo mode is enabled, every method below reaches
     * the mock.
     */
    fun currentApi(): RestApi = if (demoMode.isEnabled()) mockApi else networkApi

    /**
     * Each override passes its arguments through unchanged and returns the selected API's result.
     */
    override suspend fun getOpenClosedProducts() = currentApi().getOpenClosedProducts()

    override suspend fun getCreditAccountPeriods(accountId: Long) =
        currentApi().getCreditAccountPeriods(accountId)

    override suspend fun getCreditAccountStatementPeriods(accountNumber: String) =
        currentApi().getCreditAccountStatementPeriods(accountNumber)

    override suspend fun getStatementMaxEndDate() = currentApi().getStatementMaxEndDate()

    override suspend fun getStatementExample(dto: StatementExampleRequestDto) =
        currentApi().getStatementExample(dto)

    override suspend fun getDeliveryAvailability(productType: Int, regionId: Int) =
        currentApi().getDeliveryAvailability(productType, regionId)

    override suspend fun getDeliveryInfo(code: String) = currentApi().getDeliveryInfo(code)

    override suspend fun createCertificate(dto: CertificateCreateEntity) =
        currentApi().createCertificate(dto)

    override suspend fun getCertificateCreateInfo(type: Int, accountId: Long) =
        currentApi().getCertificateCreateInfo(type, accountId)
}
