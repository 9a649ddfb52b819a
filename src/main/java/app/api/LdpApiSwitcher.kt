/*
 * Implements LdpApi by forwarding each call either to the plain api or to an AutoTestLdpApi built
 * over the same api and interceptor. The api getter checks demo mode on every call, so toggling it
 * affects the next request.
 */
package app.api

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.soldetra.data.network.api.LdpApi
import ru.telvoro.soldetra.domain.entity.ChangePageEntity
import ru.telvoro.soldetra.domain.entity.UpdatedValueEntity

class LdpApiSwitcher(
    private val ldpApi: LdpApi,
    private val demoMode: DemoMode,
    autoTestMocker: MockInterceptor,
) : LdpApi {

    /**
     * Built once at construction and used only while demo mode is enabled.
     */
    private val autoTestApi = AutoTestLdpApi(ldpApi, autoTestMocker)

    val api: LdpApi
        get() = if (demoMode.isEnabled()) autoTestApi else ldpApi

    override suspend fun changePage(
        pageId: String,
        sessionId: String,
        entity: ChangePageEntity
    ) = api.changePage(pageId, sessionId, entity)

    override suspend fun init(pageId: String, params: kotlinx.serialization.json.b) =
        api.init(pageId, params)

    /**
     * AutoTestLdpApi does not override submit, so even in demo mode this reaches ldpApi without a
     * mock.
     */
    override suspend fun submit(pageId: String, sessionId: String) =
        api.submit(pageId, sessionId)

    override suspend fun update(
        pageId: String,
        sessionId: String,
        entity: UpdatedValueEntity
    ) = api.update(pageId, sessionId, entity)
}
