/*
 * Wraps a real RestApi for automated tests. Each override first asks the MockInterceptor for a
 * mock keyed by the matching method reference on the wrapped restApi. It then arms that mock with
 * a JSON asset or an HTTP status and forwards the unchanged arguments to the same restApi method.
 * Mock setup always comes before the delegate call, and the delegate's result is returned as it
 * is. Methods that need an explicit status code, a plain respond call or several queued responses
 * cast the mock to GarroNiaMock first.
 */
package app.fendevia

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import java.math.BigDecimal
import ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyInfoOtpRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.StrategyOtpRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve.DissolveIiaContractRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve.DissolveTmContractRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.ProfilingSurveyResultsDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.SaveProfilingSurveyResultsRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.SendProfilingSurveyResultsRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.ContractRefillRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.UpdateAmountRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.withdrawal.partial.PartialWithdrawRequestDto

/**
 * Decorator over restApi that keeps no state beyond the two constructor references. Calling
 * autoTestMocker with a function reference returns a mock object whose methods choose the canned
 * reply for that endpoint.
 */
internal class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    /**
     * Arms the mock with respondWithStatus() with no explicit code, then calls the delegate; the
     * block body makes this return Unit.
     */
    override suspend fun confirmZalreRaSurveyResults(dto: SaveProfilingSurveyResultsRequestDto) {
        val mock = autoTestMocker(restApi::confirmZalreRaSurveyResults)
        mock.respondWithStatus()
        restApi.confirmZalreRaSurveyResults(dto)
    }

    /**
     * The run block ends with the delegate call, so its value is returned and the return type is
     * inferred from restApi.confirmStrategyInfo. The uncast mock's respondOk is given only the
     * asset name, as a named argument.
     */
    override suspend fun confirmStrategyInfo(dto: StrategyInfoOtpRequestDto) = run {
        autoTestMocker(restApi::confirmStrategyInfo).respondOk(jsonAssetName = "rcapitalstrategyoperations_ao_refill_tm.json")
        restApi.confirmStrategyInfo(dto)
    }


    /**
     * Same pattern and same asset as confirmStrategyInfo; eight overrides share that asset:
     * confirmStrategyInfo, dissolveIia, dissolveTm, openAndRefillIia, openAndRefillTm,
     * partialWithdrawTm, refillIia and refillTm.
     */
    override suspend fun dissolveIia(dto: StrategyOtpRequestDto) = run {
        autoTestMocker(restApi::dissolveIia).respondOk(jsonAssetName = "rcapitalstrategyoperations_ao_refill_tm.json")
        restApi.dissolveIia(dto)
    }

    override suspend fun dissolveTm(dto: StrategyOtpRequestDto) = run {
        autoTestMocker(restApi::dissolveTm).respondOk(jsonAssetName = "rcapitalstrategyoperations_ao_refill_tm.json")
        restApi.dissolveTm(dto)
    }

    /**
     * The return type is declared as String here. The cast to GarroNiaMock exposes the respondOk
     * overload that takes a status code, here 200, before the asset name.
     */
    override suspend fun getAllAccounts(): String = run {
        (autoTestMocker(restApi::getAllAccounts) as GarroNiaMock).respondOk(200, "rcstrategyoperations_get_all_accounts.json")
        restApi.getAllAccounts()
    }

    override suspend fun getBankAccounts(): String = run {
        (autoTestMocker(restApi::getBankAccounts) as GarroNiaMock).respondOk(200, "rcapitalstrategyoperations_get_bank_account.json")
        restApi.getBankAccounts()
    }

    /**
     * None of id, operationId, amount or token affects which asset is armed; every call gets the
     * same broker tax asset, and all four arguments are forwarded in the same order.
     */
    override suspend fun getBrokerTaxInfo(
        id: String,
        operationId: String,
        amount: BigDecimal,
        token: String
    ): String = run {
        (autoTestMocker(restApi::getBrokerTaxInfo) as GarroNiaMock).respondOk(200, "rcapitalstrategyoperations_get_broker_tax_info.json")
        restApi.getBrokerTaxInfo(id, operationId, amount, token)
    }
    override suspend fun getDissolveText(id: String) = run {
        (autoTestMocker(restApi::getDissolveText) as GarroNiaMock).respondOk(200, "rcapitalstrategyoperations_get_dissolve_text.json")
        restApi.getDissolveText(id)
    }

    /**
     * Shares the dissolve info asset with getTmDissolveInfo, so the IIA and TM dissolve info calls
     * receive the same mocked body.
     */
    override suspend fun getIiaDissolveInfo(id: String, dto: DissolveIiaContractRequestDto) = run {
        (autoTestMocker(restApi::getIiaDissolveInfo) as GarroNiaMock)
            .respondOk(200, "rcapitalstrategyoperations_get_dissolve_info.json")
        restApi.getIiaDissolveInfo(id, dto)
    }

    override suspend fun getZalreRaSurvey(id: String) = run {
        (autoTestMocker(restApi::getZalreRaSurvey) as GarroNiaMock)
            .respondOk(200, "rcapitalstrategyoperations_get_invest_profiling_survey.json")
        restApi.getZalreRaSurvey(id)
    }

    override suspend fun getZalreRaSurveyInfo(id: String) = run {
        (autoTestMocker(restApi::getZalreRaSurveyInfo) as GarroNiaMock)
            .respondOk(200, "rcapitalstrategyoperations_get_profiling_survey.json")
        restApi.getZalreRaSurveyInfo(id)
    }

    override suspend fun getPartialWithdrawInfo(id: String) = run {
        (autoTestMocker(restApi::getPartialWithdrawInfo) as GarroNiaMock)
            .respondOk(200, "rcapitalstrategyoperations_get_withdraw_properties.json")
        restApi.getPartialWithdrawInfo(id)
    }

    override suspend fun getRefillFromBrokerTexts(id: String) = run {
        (autoTestMocker(restApi::getRefillFromBrokerTexts) as GarroNiaMock)
            .respondOk(200, "rcstrategyoperations_get_refill_from_broker_texts.json")
        restApi.getRefillFromBrokerTexts(id)
    }

    /**
     * getRefillInfo and getRefillInfoV4 take the same ContractRefillRequestDto, but each is armed
     * with its own asset.
     */
    override suspend fun getRefillInfo(dto: ContractRefillRequestDto) = run {
        (autoTestMocker(restApi::getRefillInfo) as GarroNiaMock)
            .respondOk(200, "rcapitalstrategyoperations_get_refill_info.json")
        restApi.getRefillInfo(dto)
    }

    override suspend fun getRefillInfoV4(dto: ContractRefillRequestDto) = run {
        (autoTestMocker(restApi::getRefillInfoV4) as GarroNiaMock)
            .respondOk(200, "rcapitalstrategyoperations_get_refill_info_v4.json")
        restApi.getRefillInfoV4(dto)
    }

    /**
     * The only override whose asset depends on an argument. The asset choice is made before the
     * mock is armed, and all four arguments still go to the delegate.
     */
    override suspend fun getStrategyRefillData(
        id: String,
        operationId: String,
        token: String,
        includeTaxText: Boolean,
    ): String {
        // For example, includeTaxText = true selects the tax refill data asset and includeTaxText
        // = false selects the plain refill data asset.
        val json =
            if (includeTaxText) "rcstrategyoperations_get_strategy_tax_refill_data.json"
            else "rcstrategyoperations_get_strategy_refill_data.json"

        (autoTestMocker(restApi::getStrategyRefillData) as GarroNiaMock).respond(200, json)
        // This override calls respond rather than respondOk and uses an explicit return instead of
        // a run block; the result is still the delegate's String.
        return restApi.getStrategyRefillData(
            id,
            operationId,
            token,
            includeTaxText,
        )
    }
    override suspend fun getTmDissolveInfo(id: String, dto: DissolveTmContractRequestDto) = run {
        (autoTestMocker(restApi::getTmDissolveInfo) as GarroNiaMock)
            .respondOk(200, "rcapitalstrategyoperations_get_dissolve_info.json")
        restApi.getTmDissolveInfo(id, dto)
    }

    /**
     * The id and the PartialWithdrawRequestDto are forwarded as they are; the armed asset is the
     * same on every call.
     */
    override suspend fun getTmPartialWithdrawOperationId(id: String, dto: PartialWithdrawRequestDto) = run {
        (autoTestMocker(restApi::getTmPartialWithdrawOperationId) as GarroNiaMock)
            .respondOk(200, "rcapitalstrategyoperations_get_tm_partial_withdraw_info.json")
        restApi.getTmPartialWithdrawOperationId(id, dto)
    }

    override suspend fun getWithdrawPayments(id: String) = run {
        (autoTestMocker(restApi::getWithdrawPayments) as GarroNiaMock)
            .respondOk(200, "rcapitalstrategyoperations_get_withdraw_payments.json")
        restApi.getWithdrawPayments(id)
    }

    override suspend fun openAndRefillIia(dto: StrategyOtpRequestDto) = run {
        autoTestMocker(restApi::openAndRefillIia).respondOk(jsonAssetName = "rcapitalstrategyoperations_ao_refill_tm.json")
        restApi.openAndRefillIia(dto)
    }

    override suspend fun openAndRefillTm(dto: StrategyOtpRequestDto) = run {
        autoTestMocker(restApi::openAndRefillTm).respondOk(jsonAssetName = "rcapitalstrategyoperations_ao_refill_tm.json")
        restApi.openAndRefillTm(dto)
    }

    override suspend fun partialWithdrawTm(dto: StrategyOtpRequestDto) = run {
        autoTestMocker(restApi::partialWithdrawTm).respondOk(jsonAssetName = "rcapitalstrategyoperations_ao_refill_tm.json")
        restApi.partialWithdrawTm(dto)
    }

    override suspend fun refillIia(dto: StrategyOtpRequestDto) = run {
        autoTestMocker(restApi::refillIia).respondOk(jsonAssetName = "rcapitalstrategyoperations_ao_refill_tm.json")
        restApi.refillIia(dto)
    }

    override suspend fun refillTm(dto: StrategyOtpRequestDto) = run {
        autoTestMocker(restApi::refillTm).respondOk(jsonAssetName = "rcapitalstrategyoperations_ao_refill_tm.json")
        restApi.refillTm(dto)
    }


    override suspend fun sendZalreRaSurveyResults(id: String, dto: ProfilingSurveyResultsDto) = run {
        // The cast throws ClassCastException if the mocker returns something other than a
        // JsonMock. The same holds for every other `as GarroNiaMock` in this class.
        val mock = autoTestMocker(
            restApi::sendZalreRaSurveyResults
        ) as GarroNiaMock
        // Two responses are added to the same mock, the success asset first and the error asset
        // second, while the delegate below is called only once.
        mock.addResponse(200, "rcstrategyoperations_send_invest_profiling_survey_results_success.json")
        mock.addResponse(200, "rcstrategyoperations_send_invest_profiling_survey_results_error.json")
        restApi.sendZalreRaSurveyResults(id, dto)
    }

    /**
     * Mirrors sendZalreRaSurveyResults for the V2 endpoint: a success asset is added first and a
     * fail asset second, both with status 200.
     */
    override suspend fun sendZalreRaSurveyResultsV2(dto: SendProfilingSurveyResultsRequestDto) = run {
        val mock = autoTestMocker(
            restApi::sendZalreRaSurveyResultsV2
        ) as GarroNiaMock
        mock.addResponse(200, "rcapitalstrategyoperations_send_profiling_survey_results_success.json")
        mock.addResponse(200, "rcapitalstrategyoperations_send_profiling_survey_results_fail.json")
        restApi.sendZalreRaSurveyResultsV2(dto)
    }

    /**
     * Arms only a 204 status with no body asset; the method returns Unit.
     */
    override suspend fun sendNotificationAboutDeduction(id: String) {
        autoTestMocker(restApi::sendNotificationAboutDeduction).status(204)
        restApi.sendNotificationAboutDeduction(id)
    }

    /**
     * Same 204-only mock as sendNotificationAboutDeduction; id and dto are passed through
     * untouched.
     */
    override suspend fun updateContractRefillAmount(id: String, dto: UpdateAmountRequestDto) {
        autoTestMocker(restApi::updateContractRefillAmount).status(204)
        restApi.updateContractRefillAmount(id, dto)
    }
}
