/*
 * Implements RestApi by sending each call either to the network RestApi from NetworkActions or to
 * a MockRestApi that wraps that same instance. Demo mode is checked on every call rather than once
 * at construction, so a change to the mode affects every later call.
 */
package network.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.norleren.NetworkActions
import ru.telvoro.norleren.data.network.api.RestApi
import ru.telvoro.norleren.data.network.dto.RequisitesDto
import ru.telvoro.norleren.data.network.dto.TransferInitDto
import ru.telvoro.norleren.domain.entity.DraftIdEntity

internal class DemoRestApi(
    isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val demoMode = isDemo

    /**
     * Fetched once and shared by both paths: the mock delegates to this same instance.
     */
    private val realApi = networkActions.getRestApi()

    private val mockApi = MockRestApi(autoTestMocker, restApi = realApi)

    override suspend fun getAccounts() = selectApi().getAccounts()

    override suspend fun getMainInfo() = selectApi().getMainInfo()

    override suspend fun createDraftId(): DraftIdEntity {
        return selectApi().createDraftId()
    }

    override suspend fun getCategoriesRequisites(draftId: Int) = selectApi().getCategoriesRequisites(draftId)

    override suspend fun saveRequisites(request: RequisitesDto) = selectApi().saveRequisites(request)

    override suspend fun transfer(request: TransferInitDto) = selectApi().transfer(request)

    override suspend fun getFundsList(inn: Int) = selectApi().getFundsList(inn)

    override suspend fun getLimit(accountId: String, digitalKey: String) =
        selectApi().getLimit(accountId, digitalKey)

    /**
     * Example: with demo enabled, getAccounts goes to mockApi, which registers its response and
     * then calls realApi.getAccounts(). With demo disabled, realApi is called directly.
     */
    private fun selectApi(): RestApi {
        return if (demoMode.isEnabled()) {
            mockApi
        } else {
            realApi
        }
    }
}
