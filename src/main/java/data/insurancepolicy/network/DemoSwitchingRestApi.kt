/*
 * Implements RestApi by forwarding each call unchanged to one of three backends chosen per call: a
 * MockingRestApi wrapped around the main API when demo mode is on, otherwise the privilege API if
 * usePrivilegeApi is set, otherwise the main API. All three are built once at construction, so the
 * choice only changes which existing instance receives the request.
 */
package data.insurancepolicy.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.insurancepolicy.NetworkActions
import ru.telvoro.insurancepolicy.data.network.api.PrivilegeRestApi
import ru.telvoro.insurancepolicy.data.network.api.RestApi
import ru.telvoro.insurancepolicy.domain.entity.CommonRequestEntity
import ru.telvoro.insurancepolicy.domain.entity.InsurancePersonalInfoEntity

/**
 * RestApi that delegates to the mocking API in demo mode,
 * otherwise to the privilege API or the main API.
 */
class DemoSwitchingRestApi(
    val isDemo: DemoMode,
    val usePrivilegeApi: Boolean,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Both real APIs are fetched from networkActions at construction, even when only one of them
     * will be used.
     */
    private val mainApi: RestApi = networkActions.getRestApi()
    private val privilegeApi: PrivilegeRestApi = networkActions.getPrivilegeRestApi()

    /**
     * The mock wraps mainApi, not privilegeApi, so demo requests always reach the main API after
     * their mocks are registered.
     */
    private val mockApi = MockingRestApi(mainApi, autoTestMocker)

    /**
     * Re-evaluated on every call, so a change in isDemo.isEnabled() applies from the next request.
     * Demo mode takes precedence over usePrivilegeApi.
     */
    private val currentApi: RestApi
        get() = when {
            isDemo.isEnabled() -> mockApi
            usePrivilegeApi -> privilegeApi
            else -> mainApi
        }

    /**
     * Every override has the same shape: read currentApi once, pass the arguments through and
     * return its result as is.
     */
    override suspend fun getInsurerInfo(insurerId: String) = currentApi.getInsurerInfo(insurerId)

    override suspend fun getRelationTypesList() = currentApi.getRelationTypesList()

    override suspend fun executeCommonRequest(requestId: String, entity: CommonRequestEntity) =
        currentApi.executeCommonRequest(requestId, entity)

    override suspend fun getDetails(policyId: String, productType: String) = currentApi.getDetails(policyId, productType)

    override suspend fun getDetailsRetail(policyId: String) = currentApi.getDetailsRetail(policyId)

    override suspend fun getPaymentDeeplink(policyId: String) = currentApi.getPaymentDeeplink(policyId)

    override suspend fun getFamilyPolicies() = currentApi.getFamilyPolicies()

    override suspend fun reissuePolicy(policyId: String) = currentApi.reissuePolicy(policyId)

    override suspend fun deletePolicy(policyId: String) = currentApi.deletePolicy(policyId)

    override suspend fun createPolicy(entity: InsurancePersonalInfoEntity) = currentApi.createPolicy(entity)
}
