package app.privilege.adapters

import app.autotest.MockInterceptor
import app.autotest.files.respondFromFile
import app.autotest.mock.FileResponseMock
import kotlin.time.Duration.Companion.milliseconds
import ru.telvoro.privilege.data.network.api.RestApi
import ru.telvoro.privilege.data.network.dto.DisconnectSurveyResultDto

/**
 * Test double for RestApi: each method first registers a canned response with autoTestMocker for
 * the matching restApi member, then makes the real call so the mock can answer it. The result is
 * whatever restApi returns.
 */
class MockingRestApi(
    val autoTestMocker: MockInterceptor,
    val restApi: RestApi
) : RestApi {
    /**
     * The cast throws ClassCastException if autotestMock returns anything other than a
     * FileResponseMock.
     */
    override suspend fun isDigestHasUpdates() = run {
        (autoTestMocker.autotestMock(restApi::isDigestHasUpdates) as FileResponseMock).respondWithFile(200, "privilege_digest_has_updates.json")
        // Registration has to come first so this request meets the prepared response.
        restApi.isDigestHasUpdates()
    }

    override suspend fun getDigest() = run {
        (autoTestMocker.autotestMock(restApi::getDigest) as FileResponseMock).respondWithFile(200, "privilege_digest.json")
        restApi.getDigest()
    }

    override suspend fun getDigestWidget() = run {
        (autoTestMocker.autotestMock(restApi::getDigestWidget) as FileResponseMock).respondWithFile(200, "privilege_digest_widget.json")
        restApi.getDigestWidget()
    }

    override suspend fun getPremiumCommission() = run {
        // Simulated network latency before the mocked response
        autoTestMocker.delay(1000.milliseconds)
        (autoTestMocker.autotestMock(restApi::getPremiumCommission) as FileResponseMock).respondWithFile(200, "privilege_commission.json")
        restApi.getPremiumCommission()
    }

    override suspend fun getPrivileges() = run {
        (autoTestMocker.autotestMock(restApi::getPrivileges) as FileResponseMock).respondWithFile(200, "privilege_list.json")
        restApi.getPrivileges()
    }

    override suspend fun getPayrollPrivileges() = run {
        (autoTestMocker.autotestMock(restApi::getPayrollPrivileges) as FileResponseMock).respondWithFile(200, "privilege_payroll_privileges.json")
        restApi.getPayrollPrivileges()
    }

    override suspend fun getPayrollTariffInfo() = run {
        (autoTestMocker.autotestMock(restApi::getPayrollTariffInfo) as FileResponseMock).respondWithFile(200, "privilege_payroll_tariff_info.json")
        restApi.getPayrollTariffInfo()
    }

    override suspend fun getPrivilegesCounter() = run {
        (autoTestMocker.autotestMock(restApi::getPrivilegesCounter) as FileResponseMock).respondWithFile(200, "privilege_counter.json")
        restApi.getPrivilegesCounter()
    }

    /**
     * One file answers every productType and privilegeId pair; the arguments reach only the real
     * call.
     */
    override suspend fun getConditionDescriptionV2(productType: String, privilegeId: String) = run {
        (autoTestMocker.autotestMock(restApi::getConditionDescriptionV2) as FileResponseMock).respondWithFile(200, "privilege_condition_description_v2.json")
        restApi.getConditionDescriptionV2(productType, privilegeId)
    }

    override suspend fun getBanner() = run {
        // Successive calls get the banner states in this order
        val mock = autoTestMocker.autotestMock(restApi::getBanner) as FileResponseMock
        // Every call queues all four files again, so they line up behind any left from earlier
        // calls.
        mock.addResponseFile(200, "privilege_banner_free_status_free_always.json")
        mock.addResponseFile(200, "privilege_banner_free_status_paid.json")
        mock.addResponseFile(200, "privilege_banner_free_status_free.json")
        mock.addResponseFile(200, "privilege_banner_free_status_first.json")
        restApi.getBanner()
    }

    override suspend fun saveDisconnectPremiumSurveyResult(dto: DisconnectSurveyResultDto) {
        // The call returns nothing, so only a status is mocked, with no body file.
        autoTestMocker.autotestMock(restApi::saveDisconnectPremiumSurveyResult).respondWithStatusDefaults()
        restApi.saveDisconnectPremiumSurveyResult(dto)
    }

    override suspend fun getDisconnectBenefitChanges() = run {
        (autoTestMocker.autotestMock(restApi::getDisconnectBenefitChanges) as FileResponseMock).respondWithFile(200, "privilege_premium_disconnect_benefit_changes.json")
        restApi.getDisconnectBenefitChanges()
    }

    override suspend fun getDisconnectPremiumSurvey() = run {
        (autoTestMocker.autotestMock(restApi::getDisconnectPremiumSurvey) as FileResponseMock).respondWithFile(200, "privilege_premium_disconnect_survey.json")
        restApi.getDisconnectPremiumSurvey()
    }

    override suspend fun restorePremium() = run {
        // Uses the respondFromFile extension, so there is no cast and no explicit status code.
        autoTestMocker.autotestMock(restApi::restorePremium).respondFromFile("privilege_premium_restore_ao.json")
        restApi.restorePremium()
    }

    override suspend fun disconnectPremium() = run {
        autoTestMocker.autotestMock(restApi::disconnectPremium).respondFromFile("privilege_premium_disconnect_ao.json")
        restApi.disconnectPremium()
    }
}
