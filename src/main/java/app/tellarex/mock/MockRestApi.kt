/*
 * Wraps a real RestApi for autotests. The generic get, post, put and delete calls never reach
 * restApi. Each named endpoint first registers a mock for its own method reference on the
 * interceptor, then delegates to restApi with unchanged arguments. Endpoints returning Completable
 * answer with respondWithStatus, and those returning Single answer 200 with a JSON file.
 */
package app.tellarex.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.tellarex.data.network.api.RestApi
import ru.telvoro.tellarex.data.network.model.AnnuityResponseDto
import ru.telvoro.tellarex.data.network.model.Profile1ClickOfferResponseDto
import ru.telvoro.tellarex.domain.entity.InstallmentRequest
import xo.d_2
import io.reactivex.Single
import io.reactivex.Completable

/**
 * For autotests.
 *
 * Rest API for loan detail screen (Proposition detail screen).
 */
class MockRestApi(
    private val autoTestMocker: MockInterceptor,
    val restApi: RestApi
) : RestApi {

    // Generic requests are not mocked and complete immediately.
    override fun get(url: String): Completable {
        return d_2.o
    }

    override fun post(url: String): Completable {
        return d_2.o
    }

    override fun put(url: String): Completable {
        return d_2.o
    }

    override fun delete(url: String): Completable {
        return d_2.o
    }

    override fun validateOperation(url: String): Completable {
        // Calls without a response file use status defaults. File-backed calls cast to
        // GarroNiaMock to get respondWithFile.
        autoTestMocker.registerPathMock(restApi::validateOperation)
            .respondWithStatus()
        return restApi.validateOperation(url)
    }

    /**
     * The cast to GarroNiaMock fails with ClassCastException if registerPathMock returns another
     * mock type.
     */
    override fun getPremiumOffers(): Single<Profile1ClickOfferResponseDto> {
        (autoTestMocker.registerPathMock(restApi::getPremiumOffers) as GarroNiaMock)
            .respondOk(200, "1click.json")
        return restApi.getPremiumOffers()
    }

    /**
     * Arguments go to the real API unchanged. The mock is keyed on the method reference alone, so
     * it does not depend on monthsCount, sum or feature.
     */
    override fun recalculateLoan(
        monthsCount: Int, sum: Int, feature: Int
    ): Single<AnnuityResponseDto> {

        (autoTestMocker.registerPathMock(restApi::recalculateLoan) as GarroNiaMock)
            .respondOk(200, "loan_info.json")

        return restApi.recalculateLoan(monthsCount, sum, feature)
    }

    /**
     * Completable endpoints need no response file, so they use the mock returned by
     * registerPathMock without a cast.
     */
    override fun installmentPropositionAccept(request: InstallmentRequest): Completable {
        autoTestMocker.registerPathMock(restApi::installmentPropositionAccept)
            .respondWithStatus()
        return restApi.installmentPropositionAccept(request)
    }

    /**
     * propositionAccept, propositionDecline and propositionRead share one pattern and differ only
     * in the method reference they register and call.
     */
    override fun propositionAccept(id: Int): Completable {
        autoTestMocker.registerPathMock(restApi::propositionAccept)
            .respondWithStatus()
        return restApi.propositionAccept(id)
    }

    override fun propositionDecline(id: Int): Completable {
        autoTestMocker.registerPathMock(restApi::propositionDecline)
            .respondWithStatus()
        return restApi.propositionDecline(id)
    }

    override fun propositionRead(id: Int): Completable {
        autoTestMocker.registerPathMock(restApi::propositionRead)
            .respondWithStatus()
        return restApi.propositionRead(id)
    }
}
