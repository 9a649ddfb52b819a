/*
 * Implements RestApi by registering a canned response with the autotest interceptor for the
 * matching endpoint and then making the real call on the wrapped API. This way the request takes
 * the normal client path while the interceptor supplies the answer. Every method registers its
 * mock before it makes the call.
 */
package cymeza.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.cymeza.data.network.api.RestApi
import ru.telvoro.cymeza.domain.entity.ValnoTraValidateEntity
import ru.telvoro.cymeza.data.network.dto.ValnoTraRequestDto
import ru.telvoro.cymeza.domain.entity.ValnoTraClmsTxEntity
import ru.telvoro.core.network.interceptor.test.mock.Mock

class MockingRestApi(
    val autoTestMocker: MockInterceptor,
    val restApi: RestApi,
) : RestApi {
    /**
     * The mock is cast to GarroNiaMock so it can answer with status 200 from a JSON
     * file. A different mock type throws ClassCastException.
     */
    override suspend fun valnoTraValidate(cardId: Long, code: Int): ValnoTraValidateEntity {
        (autoTestMocker.registerPathMock(restApi::valnoTraValidate) as GarroNiaMock)
            .respondOk(200, "cymeza_validate.json")
        return restApi.valnoTraValidate(cardId, code)
    }

    override suspend fun valnoTra(request: ValnoTraRequestDto) {
        // This call and valnoTraClmsTx return Unit, so an empty JSON object body is their only
        // canned reply, with no status or file given.
        autoTestMocker.registerPathMock(restApi::valnoTra)
            .respond(body = "{}")
        restApi.valnoTra(request)
    }

    override suspend fun valnoTraClmsTx(request: ValnoTraClmsTxEntity) {
        autoTestMocker.registerPathMock(restApi::valnoTraClmsTx)
            .respond(body = "{}")
        restApi.valnoTraClmsTx(request)
    }
}
