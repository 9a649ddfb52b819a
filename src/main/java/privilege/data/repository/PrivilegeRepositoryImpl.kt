/*
 * Adapts the remote API to the repository interface. Most methods forward one suspend call on
 * privilegeApi and return its result as is, so any exception the call throws reaches the caller. A
 * few methods convert their input first or unwrap a single field of the response. Only clearCache
 * catches failure.
 */
package privilege.data.repository

import ru.telvoro.privilege.data.network.api.RestApi
import ru.telvoro.privilege.data.network.dto.DisconnectSurveyResultDto
import ru.telvoro.privilege.data.network.dto.DisconnectSurveyResultDto.DisconnectSurveyResultOptionDto
import ru.telvoro.privilege.domain.repo.PrivilegeRepository

internal class PrivilegeRepositoryImpl(
    private val privilegeApi: RestApi,
) : PrivilegeRepository {

    override suspend fun loadPrivilegeList() = privilegeApi.getBanner()

    override suspend fun fetchBannerInfo() = privilegeApi.getPremiumCommission()

    override suspend fun fetchDisconnectInfo() = privilegeApi.restorePremium()

    override suspend fun fetchSurvey() = privilegeApi.getDisconnectBenefitChanges()

    override suspend fun fetchTariffLimits() = privilegeApi.getDisconnectPremiumSurvey()

    override suspend fun storeSurveyAnswer() = privilegeApi.disconnectPremium()

    override suspend fun fetchFenveRo() = privilegeApi.getDigest()

    override suspend fun checkPrivilegeEligibility() = privilegeApi.getPayrollPrivileges()

    override suspend fun fetchCommission() = privilegeApi.getPrivileges()

    override suspend fun sendSurveyAnswers(answers: LinkedHashMap<Int, String>) {
        // LinkedHashMap iterates in insertion order, so the list keeps the order answers were put
        // in. For example, {3="yes", 1="no"} becomes [(3,"yes"), (1,"no")]. Map keys are unique,
        // so each id appears once.
        val answerList: List<DisconnectSurveyResultOptionDto> = answers.map { (id, answer) ->
            DisconnectSurveyResultOptionDto(id, answer)
        }
        // One request carries every answer; an empty map sends an empty list.
        privilegeApi.saveDisconnectPremiumSurveyResult(DisconnectSurveyResultDto(answerList))
    }

    override suspend fun updatePrivilege(privilegeId: String, packageId: String) =
        privilegeApi.getConditionDescriptionV2(privilegeId, packageId)

    /**
     * Only countVisits is returned; the rest of the response is dropped.
     */
    override suspend fun fetchPayrollPrivileges(): Int =
        privilegeApi.getPayrollTariffInfo().countVisits

    /**
     * Exposes just the hasUpdates flag of the response.
     */
    override suspend fun fetchFreePrivileges(): Boolean =
        privilegeApi.isDigestHasUpdates().hasUpdates

    override suspend fun fetchConditions() = privilegeApi.getDigestWidget()

    // Falls back to zero when the counter request fails.
    override suspend fun clearCache(): Int =
        runCatching { privilegeApi.getPrivilegesCounter() }.getOrNull()?.count ?: 0
}
