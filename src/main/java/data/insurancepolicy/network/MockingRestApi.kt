/*
 * Wraps a RestApi so that each call first registers an autotest mock for the matching endpoint,
 * identified by a reference to the wrapped method, and then makes the real call on the wrapped
 * instance. Methods that return data attach responses named by a JSON file, while the three
 * Unit-returning calls attach only a status. Registration runs again on every call and always
 * comes before the delegated call.
 */
package data.insurancepolicy.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.insurancepolicy.data.network.api.RestApi
import ru.telvoro.insurancepolicy.domain.entity.CommonRequestEntity
import ru.telvoro.insurancepolicy.domain.entity.InsurancePersonalInfoEntity

/** Mocking network wrapper of RestApi: registers autotest mock responses, then delegates to [restApi]. */
class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * The registered mock is cast to GarroNiaMock to reach respondOk, and the cast throws
     * ClassCastException if registerPathMock returns another type.
     */
    override suspend fun executeCommonRequest(requestId: String, entity: CommonRequestEntity) = run {
        (autoTestMocker.registerPathMock(restApi::executeCommonRequest) as GarroNiaMock)
            .respondOk(200, "insurancepolicy_success_nac_renew.json")
        // The run block's result is this delegated call, which gives the override its return type.
        restApi.executeCommonRequest(requestId, entity)
    }

    override suspend fun getDetails(policyId: String, productType: String) = run {
        (autoTestMocker.registerPathMock(restApi::getDetails) as GarroNiaMock)
            .respondOk(200, "insurancepolicy_contract_details_ksn.json")
        restApi.getDetails(policyId, productType)
    }

    override suspend fun getFamilyPolicies() = run {
        (autoTestMocker.registerPathMock(restApi::getFamilyPolicies) as GarroNiaMock)
            .respondOk(200, "insurancepolicy_family_policies.json")
        restApi.getFamilyPolicies()
    }

    override suspend fun getInsurerInfo(insurerId: String) = run {
        (autoTestMocker.registerPathMock(restApi::getInsurerInfo) as GarroNiaMock)
            .respondOk(200, "insurancepolicy_insurer_info.json")
        restApi.getInsurerInfo(insurerId)
    }

    override suspend fun getRelationTypesList() = run {
        (autoTestMocker.registerPathMock(restApi::getRelationTypesList) as GarroNiaMock)
            .respondOk(200, "insurancepolicy_relation_type_list.json")
        restApi.getRelationTypesList()
    }

    override suspend fun getPaymentDeeplink(policyId: String) = run {
        (autoTestMocker.registerPathMock(restApi::getPaymentDeeplink) as GarroNiaMock)
            .respondOk(200, "insurancepolicy_nsg_payment_link.json")
        restApi.getPaymentDeeplink(policyId)
    }

    override suspend fun getDetailsRetail(policyId: String) = run {
        // Seven responses are added here, in this order, where the other methods set a single one
        // with respondOk.
        val mock = autoTestMocker.registerPathMock(restApi::getDetailsRetail) as GarroNiaMock
        // The files are added in this fixed order, so reordering these lines changes the order in
        // which they are registered.
        mock.respondError(200, "insurance_policy_details_retail_nsg.json")
        mock.respondError(200, "insurance_policy_details_retail_isg.json")
        mock.respondError(200, "insurance_policy_details_retail_ns.json")
        mock.respondError(200, "insurance_policy_details_retail_mbb_grace_period.json")
        mock.respondError(200, "insurance_policy_details_retail_mbb.json")
        mock.respondError(200, "insurance_policy_details_retail_nac.json")
        mock.respondError(200, "insurance_policy_details_nsg_annual_reserve.json")
        // As in the other methods, the delegated call happens only after all mocks are registered.
        restApi.getDetailsRetail(policyId)
    }

    /**
     * Unit-returning calls register an empty response instead of a file body, and need no cast to
     * GarroNiaMock.
     */
    override suspend fun reissuePolicy(policyId: String) {
        // The method reference restApi::reissuePolicy identifies the endpoint, and the mock is
        // registered again before the delegated call on each invocation.
        autoTestMocker.registerPathMock(restApi::reissuePolicy).respondWithStatus()
        restApi.reissuePolicy(policyId)
    }

    override suspend fun deletePolicy(policyId: String) {
        autoTestMocker.registerPathMock(restApi::deletePolicy).respondWithStatus()
        restApi.deletePolicy(policyId)
    }

    override suspend fun createPolicy(entity: InsurancePersonalInfoEntity) {
        autoTestMocker.registerPathMock(restApi::createPolicy).respondWithStatus()
        restApi.createPolicy(entity)
    }
}
