/*
 * Implements A2ARestApi by forwarding each call unchanged to one of two RestApi instances: the
 * real client taken from networkActions, or a MockingRestApi that wraps that same client with the
 * autotest mock interceptor. The choice is made per call in currentApi(), which reads
 * isDemo.isEnabled() every time, so a change of demo mode applies from the next request on. Both
 * instances are built once in the constructor and kept for the object's lifetime.
 */
package a2a.network

import app.autotest.MockInterceptor
import ru.telvoro.a2a.NetworkActions
import ru.telvoro.a2a.data.network.api.A2ARestApi
import ru.telvoro.a2a.data.network.api.RestApi
import ru.telvoro.a2a.data.network.dto.OperationDataDto
import ru.telvoro.a2a.data.network.dto.TransferInitDto
import ru.telvoro.a2a.data.network.dto.belnolor.BelnoLorCreateDataDto
import ru.telvoro.a2a.domain.entity.TransferMe2MeEntity
import ru.telvoro.core.model.DemoMode

/**
 * Демо-режим подключается здесь
 */
class DemoAwareA2ARestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : A2ARestApi {

    /**
     * Fetched once at construction; the same instance serves live calls and is also handed to the
     * mock wrapper, which issues its requests through it.
     */
    private val restApi = networkActions.getRestApi()
    private val mockingRestApi = MockingRestApi(autoTestMocker, restApi)

    override suspend fun getSrcAccounts() = currentApi().getSrcAccounts()

    override suspend fun getSalaryDstAccounts() =
        currentApi().getSalaryDstAccounts()

    override suspend fun getDstSbpAccounts() = currentApi().getDstSbpAccounts()

    override suspend fun getDstAccounts(haveCurrency: Boolean) =
        currentApi().getDstAccounts(haveCurrency)

    override suspend fun getSalarySrcAccounts() =
        currentApi().getSalarySrcAccounts()

    override suspend fun transferMe2Me(me2me: TransferMe2MeEntity) =
        currentApi().transferMe2Me(me2me)

    override suspend fun transferSalary2A(operationData: OperationDataDto) =
        currentApi().transferSalary2A(operationData)

    override suspend fun getRepeat(operationId: String) =
        currentApi().getRepeat(operationId)

    override suspend fun rubleTransferV2(
        transferInitData: TransferInitDto,
    ) =
        currentApi().rubleTransferV2(transferInitData)

    override suspend fun getCurrencyTemplate(templateId: String) =
        currentApi().getCurrencyTemplate(templateId)

    override suspend fun getBelnoLorOperationDetails(
        templateId: String,
    ) =
        currentApi().getBelnoLorOperationDetails(templateId)

    override suspend fun getBelnoLorTemplateDetails(
        orderId: String,
    ) =
        currentApi().getBelnoLorTemplateDetails(orderId)

    override suspend fun getRubleTemplate(templateId: String) =
        currentApi().getRubleTemplate(templateId)

    override suspend fun createBelnoLor(
        templateData: BelnoLorCreateDataDto,
    ) = currentApi().createBelnoLor(templateData)

    override suspend fun getBanks() = currentApi().getBanks()

    override suspend fun transferCurrencyV2(
        transferData: TransferInitDto,
    ) = currentApi().transferCurrencyV2(transferData)

    override suspend fun getExchangeRate(
        operationData: Map<String, String>,
    ) = currentApi().getExchangeRate(operationData)

    private fun currentApi(): RestApi {
        // The mode is not cached: a call that starts while demo is on stays with the mock even if
        // the flag changes during it, and the next call picks again.
        return if (isDemo.isEnabled()) mockingRestApi else restApi
    }
}
