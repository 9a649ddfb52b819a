/*
 * Routes every LdpApi call either to a mock decorator or to the real API, checking demo mode on
 * each call rather than once, so a change of demo mode takes effect on the next request. The mock
 * decorator is built lazily from the network actions, context and interceptor the first time demo
 * mode is found enabled.
 */
package app.evdaren.data

import android.content.Context
import ru.telvoro.core.model.DemoMode
import ru.telvoro.teldedex.NetworkActions
import ru.telvoro.teldedex.data.network.api.LdpApi
import ru.telvoro.teldedex.domain.entity.DocumentType
import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity
import okhttp3.MultipartBody.Part as MultipartPart
import app.autotest.MockInterceptor

class DemoAwareLdpApi(
    private val isDemo: DemoMode,
    private val restApi: LdpApi,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
    context: Context,
) : LdpApi {

    /**
     * Lazy, so the network actions and context are used only if demo mode is ever on; the default
     * lazy mode synchronizes the first creation.
     */
    private val mockApi by lazy {
        LdpApiMockDecorator(
            networkActions.getApiClient(),
            context,
            autoTestMocker,
            networkActions.getLdpApi(),
        )
    }

    /**
     * A getter rather than a stored value, so isEnabled is read again for every call.
     */
    private val selectApi: LdpApi
        get() = if (isDemo.isEnabled()) mockApi else restApi

    /**
     * Each override passes its arguments unchanged to whichever API is current.
     */
    override suspend fun getCompanyDetailsMapping(innType: String, bankBDDate: String, requestGuid: String) =
        selectApi.getCompanyDetailsMapping(innType, bankBDDate, requestGuid)

    override suspend fun getIndustries() = selectApi.getIndustries()

    override suspend fun searchPosition(name: String) = selectApi.searchPosition(name)

    override suspend fun uploadFile(type: DocumentType, file: MultipartPart) = selectApi.uploadFile(type, file)

    override suspend fun digitalProfileStatus() = selectApi.digitalProfileStatus()

    override suspend fun sendSuccessRequestId(requestGuid: String) = selectApi.sendSuccessRequestId(requestGuid)

    override suspend fun confirmIncome(requestGuid: String, income: ProofIncomeEntity) =
        selectApi.confirmIncome(requestGuid, income)

    override suspend fun deleteFile(id: String) = selectApi.deleteFile(id)
}
