/*
 * Wraps a RestApi so that each call first registers a path mock for the matching endpoint on the
 * MockInterceptor, sets a status code and a response file or body on it, and then makes the real
 * call. The registration always comes before the delegated request within the same method, and
 * each endpoint has its own fixed response file.
 */
package belbevik.data.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.belbevik.data.network.api.RestApi
import ru.telvoro.belbevik.data.network.dto.NotifyInvalidPassportDto
import ru.telvoro.belbevik.data.network.dto.PointOfIssueAvailabilityRequestDto
import ru.telvoro.belbevik.domain.entity.ActiveOperationBranchEntity
import ru.telvoro.belbevik.domain.entity.ActiveOperationPointOfIssueEntity
import ru.telvoro.belbevik.domain.entity.ActiveOperationUnknownDeliveryEntity
import ru.telvoro.belbevik.domain.entity.AgreementEntity
import ru.telvoro.belbevik.domain.entity.ClientEntity
import ru.telvoro.core.network.interceptor.test.mock.Mock

internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * The cast throws ClassCastException if the mock for this endpoint is not a
     * GarroNiaMock. The result of respondOk is ignored; only the real call's result is
     * returned.
     */
    override suspend fun checkClientExist(entity: ClientEntity) = (autoTestMocker.registerPathMock(
        restApi::checkClientExist
    ) as GarroNiaMock).respondOk(200, "additional_card_registration_check_passport_client.json").let {
        // The real call runs inside let after the mock is set up, so its result becomes the
        // method's return value.
        restApi.checkClientExist(entity)
    }

    override suspend fun getAgreementText(entity: AgreementEntity) = (autoTestMocker.registerPathMock(
        restApi::getAgreementText
    ) as GarroNiaMock).respondOk(200, "additional_card_registration_agreement_text.json").let {
        restApi.getAgreementText(entity)
    }

    override suspend fun getPointOfIssueAvailability(dto: PointOfIssueAvailabilityRequestDto) = (autoTestMocker.registerPathMock(
        restApi::getPointOfIssueAvailability
    ) as GarroNiaMock).respondOk(200, "belbevik_point_of_issue_availability.json").let {
        // Same pattern as the other cast-based methods, with 200 and the point-of-issue
        // availability file.
        restApi.getPointOfIssueAvailability(dto)
    }

    /**
     * All three activate-operation methods use the same response file through
     * a 403 answer.
     */
    override suspend fun initActiveOperationBranch(entity: ActiveOperationBranchEntity) = autoTestMocker.registerPathMock(restApi::initActiveOperationBranch)
        .respondOk(403, "additional_card_registration_activate_operation.json")
        .let {
        // Here respondOk is called on what registerPathMock returns with no cast, unlike the first
        // three methods.
        restApi.initActiveOperationBranch(entity)
    }

    override suspend fun initActiveOperationPointOfIssue(entity: ActiveOperationPointOfIssueEntity) = autoTestMocker.registerPathMock(restApi::initActiveOperationPointOfIssue)
        .respondOk(403, "additional_card_registration_activate_operation.json")
        .let {
        restApi.initActiveOperationPointOfIssue(entity)
    }

    override suspend fun initActiveOperationUnknown(entity: ActiveOperationUnknownDeliveryEntity) = autoTestMocker.registerPathMock(restApi::initActiveOperationUnknown)
        .respondOk(403, "additional_card_registration_activate_operation.json")
        .let {
        restApi.initActiveOperationUnknown(entity)
    }

    /**
     * Here the mock is cast to Mock, not GarroNiaMock, and answered with respondWithStatus and a
     * body of "{}" while the status is left at its default.
     */
    override suspend fun notifyInvalidPassport(dto: NotifyInvalidPassportDto) {
        (autoTestMocker.registerPathMock(
            restApi::notifyInvalidPassport
        ) as Mock).respondWithStatus(body = "{}").let {
            // The method has a block body, so it returns Unit whatever the wrapped call returns.
            restApi.notifyInvalidPassport(dto)
        }
    }
}
