/*
 * Wraps a RestApi so that each call first registers a mock for its endpoint with the
 * MockInterceptor and then makes the same call on the wrapped API. The endpoint is named by a
 * reference to the wrapped API's own method, and most responses name a JSON asset with status 200.
 * Registration happens inside each call, so the mock is registered again every time a method runs.
 * The register-then-delegate order has to stay, so that the mock is in place before the wrapped
 * call is made.
 */
package app.privilege.adapters

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import kotlin.time.Duration.Companion.milliseconds
import ru.telvoro.privilege.data.network.api.RestApi
import ru.telvoro.privilege.data.network.dto.DisconnectSurveyResultDto

class MockingRestApi(
    val autoTestMocker: MockInterceptor,
    val restApi: RestApi
) : RestApi {
    /**
     * The cast to GarroNiaMock throws ClassCastException if registerPathMock returns another mock
     * type; most methods below use the same cast.
     */
    override suspend fun isDigestHasUpdates() = run {
        (autoTestMocker.registerPathMock(restApi::isDigestHasUpdates) as GarroNiaMock).respondOk(200, "privilege_digest_has_updates.json")
        restApi.isDigestHasUpdates()
    }

    override suspend fun getDigest() = run {
        (autoTestMocker.registerPathMock(restApi::getDigest) as GarroNiaMock).respondOk(200, "privilege_digest.json")
        restApi.getDigest()
    }

    override suspend fun getDigestWidget() = run {
        (autoTestMocker.registerPathMock(restApi::getDigestWidget) as GarroNiaMock).respondOk(200, "privilege_digest_widget.json")
        restApi.getDigestWidget()
    }

    override suspend fun getPremiumCommission() = run {
        // Simulated network latency before the mocked response
        autoTestMocker.delayIfNotAutoTest(1000.milliseconds)
        (autoTestMocker.registerPathMock(restApi::getPremiumCommission) as GarroNiaMock).respondOk(200, "privilege_commission.json")
        restApi.getPremiumCommission()
    }

    override suspend fun getPrivileges() = run {
        (autoTestMocker.registerPathMock(restApi::getPrivileges) as GarroNiaMock).respondOk(200, "privilege_list.json")
        restApi.getPrivileges()
    }

    override suspend fun getPayrollPrivileges() = run {
        (autoTestMocker.registerPathMock(restApi::getPayrollPrivileges) as GarroNiaMock).respondOk(200, "privilege_payroll_privileges.json")
        restApi.getPayrollPrivileges()
    }

    override suspend fun getPayrollTariffInfo() = run {
        (autoTestMocker.registerPathMock(restApi::getPayrollTariffInfo) as GarroNiaMock).respondOk(200, "privilege_payroll_tariff_info.json")
        restApi.getPayrollTariffInfo()
    }

    override suspend fun getPrivilegesCounter() = run {
        (autoTestMocker.registerPathMock(restApi::getPrivilegesCounter) as GarroNiaMock).respondOk(200, "privilege_counter.json")
        restApi.getPrivilegesCounter()
    }

    /**
     * The mock is keyed only by the method reference, so the same asset is used whatever
     * productType and privilegeId are passed.
     */
    override suspend fun getConditionDescriptionV2(productType: String, privilegeId: String) = run {
        (autoTestMocker.registerPathMock(restApi::getConditionDescriptionV2) as GarroNiaMock).respondOk(200, "privilege_condition_description_v2.json")
        restApi.getConditionDescriptionV2(productType, privilegeId)
    }

    override suspend fun getBanner() = run {
        // Successive calls get the banner states in this order
        val mock = autoTestMocker.registerPathMock(restApi::getBanner) as GarroNiaMock
        // All four are added to one mock object with respondError and status 200, and that mock is
        // registered anew on each getBanner call.
        mock.respondError(200, "privilege_banner_free_status_free_always.json")
        mock.respondError(200, "privilege_banner_free_status_paid.json")
        mock.respondError(200, "privilege_banner_free_status_free.json")
        mock.respondError(200, "privilege_banner_free_status_first.json")
        restApi.getBanner()
    }

    override suspend fun saveDisconnectPremiumSurveyResult(dto: DisconnectSurveyResultDto) {
        // Here the mock is neither cast nor given an asset: it only gets respondWithStatus with
        // its default arguments.
        autoTestMocker.registerPathMock(restApi::saveDisconnectPremiumSurveyResult).respondWithStatus()
        restApi.saveDisconnectPremiumSurveyResult(dto)
    }

    override suspend fun getDisconnectBenefitChanges() = run {
        (autoTestMocker.registerPathMock(restApi::getDisconnectBenefitChanges) as GarroNiaMock).respondOk(200, "privilege_premium_disconnect_benefit_changes.json")
        restApi.getDisconnectBenefitChanges()
    }

    override suspend fun getDisconnectPremiumSurvey() = run {
        (autoTestMocker.registerPathMock(restApi::getDisconnectPremiumSurvey) as GarroNiaMock).respondOk(200, "privilege_premium_disconnect_survey.json")
        restApi.getDisconnectPremiumSurvey()
    }

    override suspend fun restorePremium() = run {
        // Like disconnectPremium below, this calls respondOk on the uncast mock and passes only
        // jsonAssetName, so the status comes from the default.
        autoTestMocker.registerPathMock(restApi::restorePremium).respondOk(jsonAssetName = "privilege_premium_restore_ao.json")
        restApi.restorePremium()
    }

    override suspend fun disconnectPremium() = run {
        autoTestMocker.registerPathMock(restApi::disconnectPremium).respondOk(jsonAssetName = "privilege_premium_disconnect_ao.json")
        restApi.disconnectPremium()
    }
}
