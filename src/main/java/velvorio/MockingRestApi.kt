/*
 * Wraps a RestApi so that each call first sets up a mocked answer on the MockInterceptor, keyed by
 * a reference to the same method on the wrapped API. Confirm calls get an empty JSON object as the
 * body. The two fetch calls get status 200 with a named JSON file. Registration always comes
 * before delegation, because the request is only made inside the delegated call.
 */
package velvorio

import app.autotest.MockInterceptor
import ru.telvoro.belbevik.data.network.api.telnevex.RestApi
import ru.telvoro.belbevik.data.network.dto.PointOfIssueAvailabilityRequestDto
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryBranchEntity
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryPointOfIssueEntity

// Registers a canned response for each call, then delegates to the real API.
internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun confirmDeliveryBranch(entity: ConfirmDeliveryBranchEntity) {
        // The method reference on the wrapped instance identifies the path whose response is
        // replaced with "{}".
        autoTestMocker.registerPathMock(restApi::confirmDeliveryBranch).respond(body = "{}")
        restApi.confirmDeliveryBranch(entity)
    }

    override suspend fun confirmDeliveryPointOfIssue(entity: ConfirmDeliveryPointOfIssueEntity) {
        autoTestMocker.registerPathMock(restApi::confirmDeliveryPointOfIssue).respond(body = "{}")
        restApi.confirmDeliveryPointOfIssue(entity)
    }

    /**
     * The run block lets the expression body register the mock first and still return the
     * delegated result.
     */
    override suspend fun getOrderedProcurationCards(procurationId: String?) = run {
        // This registers a 200 response backed by the ordered-cards JSON file for this path.
        autoTestMocker.registerPathMock(restApi::getOrderedProcurationCards)
            .respondOk(200, "additional_card_registration_ordered_cards.json")
        restApi.getOrderedProcurationCards(procurationId)
    }

    override suspend fun getPointOfIssueAvailability(dto: PointOfIssueAvailabilityRequestDto) = run {
        // The same pattern applies here, using the point-of-issue availability JSON file as the
        // body.
        autoTestMocker.registerPathMock(restApi::getPointOfIssueAvailability)
            .respondOk(200, "belbevik_point_of_issue_availability.json")
        restApi.getPointOfIssueAvailability(dto)
    }
}
