/*
 * Wraps an LdpApi so that init, changePage and update each first register a mock with the
 * MockInterceptor, cast it to GarroNiaMock and set it to answer with status 200 and the resource
 * soldetra_init.json, and only then forward the call to the wrapped api. The mock is registered
 * again on every call, before the request is made.
 */
package app.api

import app.apibridge.ApiCallAdapter
import app.apibridge.ApiMethodReference
import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.soldetra.data.network.api.LdpApi
import ru.telvoro.soldetra.domain.entity.ChangePageEntity
import ru.telvoro.soldetra.domain.entity.UpdatedValueEntity

/**
 * Class delegation forwards every LdpApi member not overridden here, such as submit, straight to
 * ldpApi without registering any mock.
 */
class AutoTestLdpApi(
    private val ldpApi: LdpApi,
    private val autoTestMocker: MockInterceptor
) : LdpApi by ldpApi {

    /**
     * The cast to GarroNiaMock throws ClassCastException if registerPathMock returns a different
     * type, and then the real call is never made.
     */
    override suspend fun init(pageId: String, params: kotlinx.serialization.json.b) = run {
        (autoTestMocker
            .registerPathMock(ApiMethodReference(ldpApi, 9)) as GarroNiaMock)
            .respondOk(200, "soldetra_init.json")
        ldpApi.init(pageId, params)
    }

    override suspend fun changePage(
        pageId: String,
        sessionId: String,
        entity: ChangePageEntity
    ) = run {
        (autoTestMocker
            .registerPathMock(ApiCallAdapter(ldpApi, 2)) as GarroNiaMock)
            .respondOk(200, "soldetra_init.json")
        ldpApi.changePage(pageId, sessionId, entity)
    }

    override suspend fun update(
        pageId: String,
        sessionId: String,
        entity: UpdatedValueEntity
    ) = run {
        (autoTestMocker
            .registerPathMock(ApiMethodReference(ldpApi, 10)) as GarroNiaMock)
            .respondOk(200, "soldetra_init.json")
        ldpApi.update(pageId, sessionId, entity)
    }
}
