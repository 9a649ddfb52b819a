/*
 * Routes every RestApi call either to the API from NetworkActions or to a MockingRestApi wrapped
 * around that same API, choosing per call from the DemoMode flag. Each override forwards its
 * arguments and result through currentApi unchanged, so a new RestApi method needs one more
 * one-line delegate here.
 */
package app.privilege.adapters

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.privilege.NetworkActions
import ru.telvoro.privilege.data.network.api.RestApi
import ru.telvoro.privilege.data.network.dto.DisconnectSurveyResultDto

class DemoSwitchingRestApi(
    val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Fetched once at construction; the direct path and the mock path share this one instance.
     */
    val networkApi: RestApi = networkActions.getRestApi()
    /**
     * The mock wrapper registers a mock and then delegates to networkApi, so demo requests still
     * go through the RestApi calls on this instance.
     */
    val mockApi: MockingRestApi = MockingRestApi(autoTestMocker, networkApi)

    /**
     * A getter, not a stored value: isDemo.isEnabled() is read on every call, so toggling demo mode
     * takes effect on the next request.
     */
    val currentApi: RestApi get() = if (isDemo.isEnabled()) mockApi else networkApi

    override suspend fun getBanner() = currentApi.getBanner()

    override suspend fun getPayrollPrivileges() = currentApi.getPayrollPrivileges()

    override suspend fun getPayrollTariffInfo() = currentApi.getPayrollTariffInfo()

    override suspend fun getPrivileges() = currentApi.getPrivileges()

    override suspend fun getPrivilegesCounter() = currentApi.getPrivilegesCounter()

    override suspend fun getConditionDescriptionV2(
        productType: String,
        privilegeId: String,
    ) = currentApi.getConditionDescriptionV2(
        productType,
        privilegeId,
    )

    /**
     * The block body makes this override return Unit regardless of what the delegate returns.
     */
    override suspend fun saveDisconnectPremiumSurveyResult(dto: DisconnectSurveyResultDto) {
        currentApi.saveDisconnectPremiumSurveyResult(dto)
    }

    override suspend fun getDisconnectBenefitChanges() = currentApi.getDisconnectBenefitChanges()

    override suspend fun getDisconnectPremiumSurvey() = currentApi.getDisconnectPremiumSurvey()

    override suspend fun disconnectPremium() = currentApi.disconnectPremium()

    override suspend fun isDigestHasUpdates() = currentApi.isDigestHasUpdates()

    override suspend fun getDigest() = currentApi.getDigest()

    override suspend fun getDigestWidget() = currentApi.getDigestWidget()

    override suspend fun getPremiumCommission() = currentApi.getPremiumCommission()

    override suspend fun restorePremium() = currentApi.restorePremium()
}
