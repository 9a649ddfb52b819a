/*
 * Routes each LdpApi call either to a mocking wrapper or to the API taken from NetworkActions, and
 * it checks DemoMode on every call to choose. Both targets are built once at construction. The
 * mock wraps the same real instance, so demo calls still reach realApi after the mock registers
 * its canned response. Because the check runs per call, switching demo mode affects the next
 * request without rebuilding this object.
 */
package pelmenia.apiadapter

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.elvaria.NetworkActions
import ru.telvoro.elvaria.data.network.api.LdpApi
import ru.telvoro.elvaria.domain.entity.RestructuringAnswerRequestEntity
import ru.telvoro.elvaria.domain.entity.RestructuringStartFlowRequestEntity
import ru.telvoro.elvaria.domain.entity.RestructuringStartFlowV2RequestEntity

/**
 * LdpApi, который в демо-режиме передаёт вызовы в локальный [MockingLdpApi],
 * в обычном режиме делегирует реальному [realApi].
 */
internal class DemoSwitchingLdpApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : LdpApi {

    /**
     * The real API is read from networkActions once, at construction. Later changes to
     * networkActions.getLdpApi() are not picked up.
     */
    private val realApi = networkActions.getLdpApi()

    /**
     * mockApi is created eagerly, even when demo mode is off, and holds the same realApi, so both
     * paths share one underlying client.
     */
    private val mockApi = MockingLdpApi(
        ldpApi = realApi,
        autoTestMocker = autoTestMocker,
    )

    /**
     * The mode is read on each call and not cached, so a call started after isEnabled() flips uses
     * the other target, while a suspend call already in flight keeps the target it picked.
     */
    private fun currentApi(): LdpApi = if (isDemo.isEnabled()) {
        mockApi
    } else {
        realApi
    }

    /**
     * Each override below forwards its arguments unchanged to currentApi(), so the return type and
     * result come straight from the chosen LdpApi.
     */
    override suspend fun answer(body: RestructuringAnswerRequestEntity) =
        currentApi().answer(body)

    override suspend fun faq(programId: String?) =
        currentApi().faq(programId)

    override suspend fun faqV2(
        programId: String,
        sessionId: String?,
    ) = currentApi().faqV2(programId, sessionId)

    override suspend fun getPrograms(sessionId: String) =
        currentApi().getPrograms(sessionId)

    override suspend fun getProgramsV2(
        sessionId: String,
        validateSessionId: String,
    ) = currentApi().getProgramsV2(sessionId, validateSessionId)

    override suspend fun nothingFits(programId: String) =
        currentApi().nothingFits(programId)

    override suspend fun nothingFitsV2(
        programId: String,
        sessionId: String,
    ) = currentApi().nothingFitsV2(programId, sessionId)

    override suspend fun sign() =
        currentApi().sign()

    override suspend fun startFlow(body: RestructuringStartFlowRequestEntity) =
        currentApi().startFlow(body)

    override suspend fun startFlowV2(body: RestructuringStartFlowV2RequestEntity) =
        currentApi().startFlowV2(body)
}
