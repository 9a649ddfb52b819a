package synonia.ldp

import app.autotest.MockInterceptor
import ru.telvoro.synonia.data.network.api.ldp.LdpRestApi
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.synonia.domain.entity.BookIntervalEntity
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestRequestEntity
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestResponseEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsRequestEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsResponseEntity

/**
 * Wraps an LdpRestApi for autotests. Each call first registers a 200 mock on the mock interceptor
 * for the wrapped method's path, then forwards the call and its entity unchanged, so the caller
 * gets whatever the wrapped API returns. checkCard and getIntervals name their JSON fixtures.
 * bookIntervalV2 passes an empty string.
 */
internal class MockingLdpRestApi(
    private val autoTestMocker: MockInterceptor,
    private val ldpRestApi: LdpRestApi
) : LdpRestApi {

    override suspend fun bookIntervalV2(entity: BookIntervalEntity): OtpConfirmationResult<Unit> {
        // Registration runs on every call, before the delegated request, not once at construction.
        autoTestMocker
            .registerPathMock(ldpRestApi::bookIntervalV2)
            .respondOk(200, "")

        return ldpRestApi.bookIntervalV2(entity)
    }

    override suspend fun checkCard(entity: CheckMelvoLioRequestRequestEntity): CheckMelvoLioRequestResponseEntity {
        autoTestMocker
            .registerPathMock(ldpRestApi::checkCard)
            .respondOk(
                200,
                "synonia_card_check.json"
            )

        // The result comes from the wrapped API, not from this class.
        return ldpRestApi.checkCard(entity)
    }

    override suspend fun getIntervals(entity: GetIntervalsRequestEntity): GetIntervalsResponseEntity {
        autoTestMocker
            .registerPathMock(ldpRestApi::getIntervals)
            .respondOk(
                200,
                "synonia_get_intervals.json"
            )

        // Same pattern as the other methods: the mock is registered first, then the wrapped API is
        // called.
        return ldpRestApi.getIntervals(entity)
    }
}
