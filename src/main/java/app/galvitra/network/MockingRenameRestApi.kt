/*
 * For each method, registers a canned response with the interceptor for that method's path and
 * then makes the wrapped call, so registration must come before the call.
 */
package app.galvitra.network

import app.autotest.MockInterceptor
import ru.telvoro.core.network.interceptor.test.mock.Mock
import ru.telvoro.productrenamev2.data.network.api.RestApi
import ru.telvoro.productrenamev2.domain.entity.ProductNameEntity

class MockingRenameRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {
    override suspend fun renameRetailCard(id: Long, entity: ProductNameEntity) = run {
        // The body echoes the requested name, so a name of Savings yields {"name": "Savings"}.
        autoTestMocker.registerPathMock(restApi::renameRetailCard).respond(body = "{\"name\": \"${entity.name}\"}")
        restApi.renameRetailCard(id, entity)
    }

    override suspend fun renameAccount(id: Long, entity: ProductNameEntity) {
        // The account renames return Unit and register an empty body.
        autoTestMocker.registerPathMock(restApi::renameAccount).respond(body = "")
        restApi.renameAccount(id, entity)
    }

    override suspend fun renameAccountV2(id: Long, entity: ProductNameEntity) {
        autoTestMocker.registerPathMock(restApi::renameAccountV2).respond(body = "")
        restApi.renameAccountV2(id, entity)
    }
}
