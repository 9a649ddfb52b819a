/*
 * Implements RestApi by sending each of the four overridden calls to one of two backends, chosen
 * again on every call. The network API and a MockingRestApi wrapped around that same instance are
 * both built once, at construction. Because the demo flag is read per call, switching demo mode
 * takes effect on the next request without rebuilding this object.
 */
package velvorio

import app.autotest.MockInterceptor
import ru.telvoro.belbevik.OrderedCardNetworkActions
import ru.telvoro.belbevik.data.network.api.telnevex.RestApi
import ru.telvoro.belbevik.data.network.dto.PointOfIssueAvailabilityRequestDto
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryBranchEntity
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryPointOfIssueEntity
import ru.telvoro.core.model.DemoMode

class DemoRestApi(
    private val isDemo: DemoMode,
    networkActions: OrderedCardNetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val networkRestApi = networkActions.getTelneVexRestApi()

    /**
     * The wrapper delegates to networkRestApi, so demo calls still go through the network client,
     * with mocks registered ahead of each call.
     */
    private val mockingRestApi = MockingRestApi(
        restApi = networkRestApi,
        autoTestMocker = autoTestMocker,
    )

    // In demo mode calls go through the mocking API, otherwise straight to the network.
    private fun selectApi(): RestApi = if (isDemo.isEnabled()) {
        mockingRestApi
    } else {
        networkRestApi
    }

    override suspend fun confirmDeliveryBranch(entity: ConfirmDeliveryBranchEntity) {
        selectApi().confirmDeliveryBranch(entity)
    }

    override suspend fun confirmDeliveryPointOfIssue(entity: ConfirmDeliveryPointOfIssueEntity) {
        selectApi().confirmDeliveryPointOfIssue(entity)
    }

    /**
     * The return type is inferred from the delegated call, so it follows whatever RestApi
     * declares.
     */
    override suspend fun getOrderedProcurationCards(procurationId: String?) =
        selectApi().getOrderedProcurationCards(procurationId)

    override suspend fun getPointOfIssueAvailability(dto: PointOfIssueAvailabilityRequestDto) =
        selectApi().getPointOfIssueAvailability(dto)
}
