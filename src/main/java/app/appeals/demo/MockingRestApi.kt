/*
 * Wraps a RestApi so each call first registers a canned response with the mock interceptor, keyed
 * by the matching delegate method reference, and then makes the same call on the delegate.
 * Registration therefore always comes before the request. Each registration result is cast to
 * GarroNiaMock, and respondOk is given a status and a JSON file name.
 */
package app.appeals.demo

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.appeals.data.network.api.RestApi
import ru.telvoro.appeals.domain.entity.AppealsRequestEntity

class MockingRestApi(
    val delegate: RestApi,
    autoTestMocker: MockInterceptor
) : RestApi {

    val autoTestMocker = autoTestMocker

    override suspend fun getAppealDetails(appealId: String) = run {
        (autoTestMocker.registerPathMock(delegate::getAppealDetails) as GarroNiaMock).respondOk(200, "appeals_details_appeal.json")
        delegate.getAppealDetails(appealId)
    }

    override suspend fun getAppeals(entity: AppealsRequestEntity) = run {
        (autoTestMocker.registerPathMock(delegate::getAppeals) as GarroNiaMock).respondOk(200, "appeals_list.json")
        delegate.getAppeals(entity)
    }

    override suspend fun getUnreadAppealsCount() = run {
        (autoTestMocker.registerPathMock(delegate::getUnreadAppealsCount) as GarroNiaMock).respondOk(200, "appeals_unread_count.json")
        delegate.getUnreadAppealsCount()
    }

    /**
     * Unlike the other three methods, this one registers an inline body through respondWithStatus
     * rather than naming a file.
     */
    override suspend fun markAppealRead(appealId: String) {
        (autoTestMocker.registerPathMock(delegate::markAppealRead) as GarroNiaMock).respondWithStatus(200, "{}")
        delegate.markAppealRead(appealId)
    }
}
