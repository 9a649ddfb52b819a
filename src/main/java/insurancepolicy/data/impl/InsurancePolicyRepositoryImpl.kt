/*
 * Backs the insurance policy repository by passing each call straight to the REST API and turning
 * Long policy ids into strings where the API takes strings. Method names do not match the
 * endpoints they call: getPolicyDetails calls deletePolicy, and requestPolicyCreation calls
 * getRelationTypesList. savePersonalInfo, getPolicyDetails and reissuePolicy return Unit and drop
 * the API result.
 */
package insurancepolicy.data.impl

import app.logging2.LoggerHolder
import ru.telvoro.businessmodel.alrelio.entity.AllDetailsEntity
import ru.telvoro.insurancepolicy.data.network.api.RestApi
import ru.telvoro.insurancepolicy.domain.entity.CommonRequestEntity
import ru.telvoro.insurancepolicy.domain.entity.InsurancePersonalInfoEntity
import ru.telvoro.insurancepolicy.domain.repo.InsurancePolicyRepository

class InsurancePolicyRepositoryImpl(private val restApi: RestApi) : InsurancePolicyRepository{
    override suspend fun loadFamilyPolicies() = restApi.getFamilyPolicies()
    override suspend fun getPolicyStatus(insurerId: String) = restApi.getInsurerInfo(insurerId)
    override suspend fun savePersonalInfo(personalInfo: InsurancePersonalInfoEntity) {
        restApi.createPolicy(personalInfo)
    }
    override suspend fun requestPolicyCreation() = restApi.getRelationTypesList()
    /**
     * Calls the delete endpoint with the id as a string. Nothing is returned to the caller.
     */
    override suspend fun getPolicyDetails(policyId: Long) {
        restApi.deletePolicy(policyId.toString())
    }
    override suspend fun fetchPolicyForm(policyId: String) = restApi.getPaymentDeeplink(policyId)
    override suspend fun submitRequest(azk: String, requestEntity: CommonRequestEntity) = restApi.executeCommonRequest(azk, requestEntity)
    override suspend fun reissuePolicy(policyId: Long) {
        restApi.reissuePolicy(policyId.toString())
    }
    // Logs a failed request before rethrowing its exception.
    override suspend fun requestPolicyRemoval(insurerId: String): AllDetailsEntity = runCatching {
        restApi.getDetailsRetail(insurerId)
    }.onFailure {
        // The other methods in this class do no logging, so their failures reach the caller
        // unlogged.
        LoggerHolder.logError()
    }.getOrThrow()
}
