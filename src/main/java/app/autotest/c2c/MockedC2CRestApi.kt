/*
 * Test double for C2CRestApi used in autotests. Each method first registers a mock for its
 * endpoint with the MockInterceptor and attaches canned JSON response files, and only then calls
 * the wrapped API. The registration has to come first so that the real call is answered by the
 * mock.
 */
package app.autotest.c2c

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.autotest.mock.respondWithFiles
import ru.telvoro.qualetra.data.network.api.c2c.C2CRestApi
import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto

// Registers mocked responses for each call, then delegates to the real API.
class MockedC2CRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: C2CRestApi
) : C2CRestApi {

    /**
     * The registered mock is cast to GarroNiaMock to reach respondOk, so the cast throws
     * ClassCastException if registerPathMock returns a different type.
     */
    override suspend fun getCards() = run {
        (autoTestMocker.registerPathMock(restApi::getCards) as GarroNiaMock)
            .respondOk(200, "retrieve_initial_data.json")
        restApi.getCards()
    }

    override suspend fun transferV3(dto: TransferInstallmentDto) = run {
        // transferV3 attaches two response files through respondWithFiles instead of a single
        // respondOk file.
        respondWithFiles(
            autoTestMocker.registerPathMock(restApi::transferV3),
            "qualetra_transfer_v3.json",
            "qualetra_transfer_v3_entity.json"
        )
        restApi.transferV3(dto)
    }
}
