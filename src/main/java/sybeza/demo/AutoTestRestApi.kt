/*
 * Stands in for RestApi during auto-test runs. Each read method registers a canned response on the
 * MockInterceptor and then calls the same method on the wrapped restApi. The mock is keyed by a
 * reference to that method, and most reads set status 200 plus a JSON fixture file name. Write
 * methods never reach restApi: they return Unit at once, or pause for a fixed delay and return a
 * Retrofit Response built here. The interceptor is the only shared state, and each read must
 * register its mock before making the delegated call.
 */
package sybeza.demo

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.tortania.transactions.WorkUtils
import java.time.LocalDateTime
import java.util.UUID
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.CommentEntity
import ru.telvoro.sybeza.domain.entity.DocumentGeneratorType
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.domain.entity.FallbackOpenFromEntity
import ru.telvoro.sybeza.domain.entity.MortgageAddressSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomesRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageCoBorrowerWorkIncomeRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.MortgageOperationInitRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgagePartiesSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgagePassportIssuerSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgagePositionCodesSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestType
import ru.telvoro.sybeza.domain.entity.MortgageUploadedFileEntity
import ru.telvoro.sybeza.domain.entity.PassportRecognitionInfoEntity
import ru.telvoro.sybeza.domain.entity.RequestCommentEntity
import ru.telvoro.sybeza.domain.entity.ReviseAnOrderEmailEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerCreateRequestEntity
import ru.telvoro.sybeza.domain.entity.deal.DealFeedbackRequestEntity
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpensesAnswersEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.impl.AddressDataEntityImpl
import ru.telvoro.sybeza.domain.entity.personaldata.impl.PersonalDataEntityImpl
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyRequestEntity

/**
 * Auto-test [RestApi]: read calls register a mocked response before delegating to [restApi],
 * write calls are stubbed locally.
 */
class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {
    /**
     * Returns Unit at once. The entity is dropped and nothing is delegated, so no network call is
     * made for the revision email.
     */
    override suspend fun sendOrderRevisionEmail(applicationId: String, entity: ReviseAnOrderEmailEntity) = Unit

    /**
     * This is the template for every cast-based read below. The restApi::getRequestDetails
     * reference tells registerPathMock which method the mock belongs to. The cast throws
     * ClassCastException if the returned mock is not a GarroNiaMock. respondOk then sets the
     * status and fixture name. Only after that is restApi called.
     */
    override suspend fun getRequestDetails(applicationId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getRequestDetails) as GarroNiaMock
        mockedResponse.respondOk(200, "sybeza_request_details_elaboration.json")
        // run yields its last expression, so the result is exactly what the wrapped call returns.
        // The return type is also inferred from it rather than written out.
        restApi.getRequestDetails(applicationId)
    }

    /**
     * Write stub. The request entity is ignored and nothing is sent.
     */
    override suspend fun saveComment(
        applicationId: String,
        entity: RequestCommentEntity,
    ): Response<Unit> {
        // Suspends the coroutine for 2000 ms without blocking the thread. Callers such as loading
        // indicators see a realistic wait before the result.
        delay(2_000)
        // A successful Response with a null body. isSuccessful is true, so callers take their
        // success branch without any server involved.
        return Response.success(null)
    }

    /**
     * Returns immediately with no delay, unlike the Response-returning stubs. The personId is not
     * checked against any data.
     */
    override suspend fun deleteCoBorrower(applicationId: String, personId: String) = Unit

    /**
     * The only Response-returning status stub without a delay. Compare
     * setStatusCodeInsuranceSelection further down, which waits 2 seconds first.
     */
    override suspend fun setDealStatusCodeInsuranceSelection(applicationId: String): Response<Unit> =
        Response.success(null)

    /**
     * Same register-then-delegate sequence. The draft is always read from sybeza_draft_data.json,
     * whatever applicationId is given.
     */
    override suspend fun getDraftDataEntity(applicationId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getDraftDataEntity) as GarroNiaMock
        mockedResponse.respondOk(200, "sybeza_draft_data.json")
        restApi.getDraftDataEntity(applicationId)
    }

    /**
     * type is forwarded to restApi, but the fixture does not depend on it. Every
     * MortgageRequestType is answered from the same sybeza_request_list.json.
     */
    override suspend fun getMortgageRequests(type: MortgageRequestType) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getMortgageRequests) as GarroNiaMock
        mockedResponse.respondOk(200, "sybeza_request_list.json")
        restApi.getMortgageRequests(type)
    }

    /**
     * Suggestion lookups share one shape: the request entity goes to restApi unchanged, but one
     * fixed file answers every query. Different search text yields the same suggestions.
     */
    override suspend fun getPartiesSuggestions(entity: MortgagePartiesSuggestionsRequestEntity) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getPartiesSuggestions) as GarroNiaMock
        mockedResponse.respondOk(200, "parties_suggestions.json")
        restApi.getPartiesSuggestions(entity)
    }

    override suspend fun getPositionCodesSuggestions(entity: MortgagePositionCodesSuggestionsRequestEntity) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getPositionCodesSuggestions) as GarroNiaMock
        mockedResponse.respondOk(200, "positions_suggestions.json")
        restApi.getPositionCodesSuggestions(entity)
    }

    /**
     * Address suggestions are served from sybeza_address_suggestions.json for any query entity.
     */
    override suspend fun getAddressSuggestions(entity: MortgageAddressSuggestionsRequestEntity) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getAddressSuggestions) as GarroNiaMock
        mockedResponse.respondOk(200, "sybeza_address_suggestions.json")
        restApi.getAddressSuggestions(entity)
    }

    /**
     * Passport-issuer suggestions come from fms_unit_suggestions.json, regardless of the entity's
     * contents.
     */
    override suspend fun getFmsUnitCodesSuggestions(entity: MortgagePassportIssuerSuggestionsRequestEntity) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getFmsUnitCodesSuggestions) as GarroNiaMock
        mockedResponse.respondOk(200, "fms_unit_suggestions.json")
        restApi.getFmsUnitCodesSuggestions(entity)
    }

    /**
     * Nothing is hidden anywhere. After 2 seconds the call reports success, so a following list
     * load still returns the full sybeza_request_list.json fixture.
     */
    override suspend fun hideLoanApplication(applicationId: String): Response<Unit> {
        delay(2_000)
        return Response.success(null)
    }

    /**
     * Written with a block body and an explicit String return type instead of run. The steps and
     * their order are the same as the other reads.
     */
    override suspend fun getFallbackUrl(entity: FallbackOpenFromEntity): String {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getFallbackUrl) as GarroNiaMock
        mockedResponse.respondOk(200, "sybeza_fallback_url.json")
        return restApi.getFallbackUrl(entity)
    }

    /**
     * Lookup by a single code. The code is forwarded, but positions_suggestions_by_code.json
     * answers for any value.
     */
    override suspend fun getPositionCodeSuggestion(code: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getPositionCodeSuggestion) as GarroNiaMock
        mockedResponse.respondOk(200, "positions_suggestions_by_code.json")
        restApi.getPositionCodeSuggestion(code)
    }

    override suspend fun getMortgageInsurance(applicationId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getMortgageInsurance) as GarroNiaMock
        mockedResponse.respondOk(200, "sybeza_mortgage_insurance.json")
        restApi.getMortgageInsurance(applicationId)
    }

    /**
     * Saving credit terms is a no-op. A later getDefaultMilaRel still returns the fixed
     * sybeza_default_credit_terms.json content, not what was saved.
     */
    override suspend fun saveMilaRel(applicationId: String, entity: MortgageMilaRelEntity) = Unit

    override suspend fun getDefaultMilaRel(): MortgageMilaRelEntity {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getDefaultMilaRel) as GarroNiaMock
        mockedResponse.respondOk(200, "sybeza_default_credit_terms.json")
        return restApi.getDefaultMilaRel()
    }

    /**
     * Always fails after a 2 second pause. Callers reach their error path, with isSuccessful
     * false.
     */
    override suspend fun generateDocument(type: DocumentGeneratorType): Response<ResponseBody> {
        delay(2_000)
        // Retrofit's Response.error requires a status of 400 or above, otherwise it throws
        // IllegalArgumentException. The 500 used here satisfies that. The body is plain text built
        // with toResponseBody.
        return Response.error(
            500,
            "No document generation in DEMO".toResponseBody(),
        )
    }

    /**
     * Both this method and getAdditionalExpenseNotification are answered from
     * loan_notification.json.
     */
    override suspend fun getInsuranceNotification(applicationId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getInsuranceNotification) as GarroNiaMock
        mockedResponse.respondOk(200, "loan_notification.json")
        restApi.getInsuranceNotification(applicationId)
    }

    /**
     * Unlike the other create and save calls, this one is mocked and then delegated. The returned
     * entity therefore comes from restApi handling loan_application_created.json.
     */
    override suspend fun createLoanApplication(
        entity: MortgageRequestEntity.FlowEntity,
        borrowerEmploymentType: BorrowerEmploymentTypeEntity?,
        phoneSourceDealId: String?,
    ) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::createLoanApplication) as GarroNiaMock
        mockedResponse.respondOk(200, "loan_application_created.json")
        // All three arguments, including the nullable borrowerEmploymentType and
        // phoneSourceDealId, are forwarded unchanged.
        restApi.createLoanApplication(entity, borrowerEmploymentType, phoneSourceDealId)
    }

    override suspend fun getLoanApplication(applicationId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getLoanApplication) as GarroNiaMock
        mockedResponse.respondOk(200, "loan_application.json")
        restApi.getLoanApplication(applicationId)
    }

    /**
     * Co-borrower creation returns Unit without storing anything. Later reads are still served
     * their fixed fixtures.
     */
    override suspend fun createCoBorrower(applicationId: String, entity: MortgageCoBorrowerCreateRequestEntity) = Unit

    override suspend fun getSecuredLoanInfo() = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getSecuredLoanInfo) as GarroNiaMock
        mockedResponse.respondOk(200, "loan_under_bail_info.json")
        restApi.getSecuredLoanInfo()
    }

    override suspend fun saveBorrowerWorkIncomes(
        applicationId: String,
        personId: String,
        entity: MortgageBorrowerWorkIncomesRequestEntity,
    ) = Unit

    override suspend fun saveCoBorrowerAddressData(
        applicationId: String,
        personId: String,
        impl: AddressDataEntityImpl,
    ) = Unit

    /**
     * Deal lookup by id. The same deal_info_by.json answers every dealId.
     */
    override suspend fun getDealInfoBy(dealId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getDealInfoBy) as GarroNiaMock
        mockedResponse.respondOk(200, "deal_info_by.json")
        restApi.getDealInfoBy(dealId)
    }

    /**
     * Served from deal_info_additional_expenses.json, not a dedicated file.
     */
    override suspend fun getDealMilaRel(dealId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getDealMilaRel) as GarroNiaMock
        mockedResponse.respondOk(200, "deal_info_additional_expenses.json")
        restApi.getDealMilaRel(dealId)
    }

    override suspend fun saveBorrowerPersonalData(
        applicationId: String,
        personId: String,
        impl: PersonalDataEntityImpl,
    ) = Unit

    /**
     * None of the four parameters is read. The multipart part is never sent, and no file is
     * stored.
     */
    override suspend fun uploadFile(
        type: DocumentType,
        name: String,
        path: String,
        part: MultipartBody.Part,
    ): MortgageUploadedFileEntity = MortgageUploadedFileEntity(
        localFileId = UUID.randomUUID().toString(),
        uploadTime = LocalDateTime.now().toString(),
    )

    override suspend fun setStatusCodePledgeSelection(applicationId: String): Response<Unit> {
        delay(2_000)
        return Response.success(null)
    }

    /**
     * Returns success after 2 seconds, but no document content comes back, since the body is null.
     */
    override suspend fun loadDealDocument(dealId: String, documentId: String): Response<Unit> {
        delay(2_000)
        return Response.success(null)
    }

    override suspend fun saveBorrowerPassportData(
        applicationId: String,
        personId: String,
        entity: PassportDataEntity,
    ) = Unit

    /**
     * Delete stub. It reports success after 2 seconds, even for a fileId that was never uploaded.
     */
    override suspend fun deleteFile(fileId: String): Response<Unit> {
        delay(2_000)
        return Response.success(null)
    }

    /**
     * No cast and no fixture name. respondWithStatus() is called on whatever registerPathMock
     * returns, and the Boolean is whatever restApi.validateMortgageForm produces from that
     * registered response.
     */
    override suspend fun validateMortgageForm(applicationId: String): Boolean {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::validateMortgageForm)
        mockedResponse.respondWithStatus()
        return restApi.validateMortgageForm(applicationId)
    }

    /**
     * A parameterless read, following the same template as the other fixture-based reads.
     */
    override suspend fun getActiveOperationPersonalDataAgreement() = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getActiveOperationPersonalDataAgreement) as GarroNiaMock
        mockedResponse.respondOk(200, "active_operation_personal_data_agreement.json")
        restApi.getActiveOperationPersonalDataAgreement()
    }

    override suspend fun sendDealFeedback(dealId: String, entity: DealFeedbackRequestEntity) = Unit

    /**
     * Answered from additional_expenses_questionnaire.json. Answers saved through
     * saveExpensesAnswers do not change this fixture.
     */
    override suspend fun getRalleVan(applicationId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getRalleVan) as GarroNiaMock
        mockedResponse.respondOk(200, "additional_expenses_questionnaire.json")
        restApi.getRalleVan(applicationId)
    }

    override suspend fun getAdditionalExpenseNotification(applicationId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getAdditionalExpenseNotification) as GarroNiaMock
        mockedResponse.respondOk(200, "loan_notification.json")
        restApi.getAdditionalExpenseNotification(applicationId)
    }

    /**
     * The only stub with a 4 second delay, double the usual 2 seconds. Otherwise it is the same
     * null-body success.
     */
    override suspend fun saveBorrowerFamilyInfo(
        applicationId: String,
        personId: String,
        entity: MortgageBorrowerFamilyInfoEntity,
    ): Response<Unit> {
        delay(4_000)
        return Response.success(null)
    }

    override suspend fun saveCoBorrowerPersonalData(
        applicationId: String,
        personId: String,
        impl: PersonalDataEntityImpl,
    ) = Unit

    /**
     * Attached files always come from sybeza_request_files.json. Files "uploaded" through
     * uploadFile never appear here.
     */
    override suspend fun getAttachedFiles(applicationId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getAttachedFiles) as GarroNiaMock
        mockedResponse.respondOk(200, "sybeza_request_files.json")
        restApi.getAttachedFiles(applicationId)
    }

    /**
     * Answered from appraiser_company_by_application.json, whatever company was set through
     * putAppraiserCompanyIdBy.
     */
    override suspend fun getAppraiserCompanyBy(applicationId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getAppraiserCompanyBy) as GarroNiaMock
        mockedResponse.respondOk(200, "appraiser_company_by_application.json")
        restApi.getAppraiserCompanyBy(applicationId)
    }

    /**
     * Pledge submission reports success after 2 seconds, and nothing is delegated.
     */
    override suspend fun sendPledgeToBank(applicationId: String): Response<Unit> {
        delay(2_000)
        return Response.success(null)
    }

    override suspend fun saveCoBorrowerWorkIncome(
        applicationId: String,
        personId: String,
        entity: MortgageCoBorrowerWorkIncomeRequestEntity,
    ) = Unit

    override suspend fun saveCoBorrowerPassportData(
        applicationId: String,
        personId: String,
        entity: PassportDataEntity,
    ) = Unit

    override suspend fun saveExpensesAnswers(applicationId: String, entity: AdditionalExpensesAnswersEntity) = Unit

    /**
     * Parameterless deal read, served from deal_info.json.
     */
    override suspend fun getDealInfo() = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getDealInfo) as GarroNiaMock
        mockedResponse.respondOk(200, "deal_info.json")
        restApi.getDealInfo()
    }

    override suspend fun getActivityAreas() = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getActivityAreas) as GarroNiaMock
        mockedResponse.respondOk(200, "activity_areas.json")
        restApi.getActivityAreas()
    }

    override suspend fun getPromoDetails() = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getPromoDetails) as GarroNiaMock
        mockedResponse.respondOk(200, "promo_details.json")
        restApi.getPromoDetails()
    }

    override suspend fun saveBorrowerAddressData(
        applicationId: String,
        personId: String,
        impl: AddressDataEntityImpl,
    ) = Unit

    /**
     * Served from esia_details.json.
     */
    override suspend fun getEsiaInfo() = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getEsiaInfo) as GarroNiaMock
        mockedResponse.respondOk(200, "esia_details.json")
        restApi.getEsiaInfo()
    }

    override suspend fun setStatusCodeInsuranceSelection(applicationId: String): Response<Unit> {
        delay(2_000)
        return Response.success(null)
    }

    /**
     * Nothing is deleted, so the draft fixture keeps being served afterwards.
     */
    override suspend fun deleteRequestDraft(applicationId: String): Response<Unit> {
        delay(2_000)
        return Response.success(null)
    }

    /**
     * No delay, and the body is empty rather than null. Callers reading the body get an empty
     * string, not a null.
     */
    override suspend fun sendForm(applicationId: String, entity: CommentEntity): Response<ResponseBody> {
        return Response.success("".toResponseBody("text".toMediaTypeOrNull()))
    }

    override suspend fun getRecommendedAppraiserCompanyList() = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getRecommendedAppraiserCompanyList) as GarroNiaMock
        mockedResponse.respondOk(200, "recommended_appraiser_companies.json")
        restApi.getRecommendedAppraiserCompanyList()
    }

    /**
     * Regions are read from pledge_locations.json.
     */
    override suspend fun getRegions() = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getRegions) as GarroNiaMock
        mockedResponse.respondOk(200, "pledge_locations.json")
        restApi.getRegions()
    }

    /**
     * The entity is ignored. Success comes after 2 seconds.
     */
    override suspend fun putAppraiserCompanyIdBy(applicationId: String, entity: AppraiserCompanyRequestEntity): Response<Unit> {
        delay(2_000)
        return Response.success(null)
    }

    override suspend fun saveCoBorrowerPassportRecognitionInfo(
        applicationId: String,
        personId: String,
        entity: PassportRecognitionInfoEntity,
    ) = Unit

    /**
     * The mock is not cast here, and respondOk is called on whatever registerPathMock returns.
     */
    override suspend fun initActiveOperation(entity: MortgageOperationInitRequestEntity) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::initActiveOperation)
        // Unlike the other reads, the status registered is 403, with sybeza_active_operation.json
        // as the body. The result depends on how restApi.initActiveOperation handles that status.
        mockedResponse.respondOk(403, "sybeza_active_operation.json")
        restApi.initActiveOperation(entity)
    }

    override suspend fun getInterestRates() = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getInterestRates) as GarroNiaMock
        mockedResponse.respondOk(200, "sybeza_interest_rates.json")
        restApi.getInterestRates()
    }

    /**
     * The employee variant uses its own fixture, separate from getInterestRates, so the two rate
     * sets can differ.
     */
    override suspend fun getInterestRatesEmployee() = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getInterestRatesEmployee) as GarroNiaMock
        mockedResponse.respondOk(200, "sybeza_interest_rates_employee.json")
        restApi.getInterestRatesEmployee()
    }

    override suspend fun getPromoDetailsEmployee() = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getPromoDetailsEmployee) as GarroNiaMock
        mockedResponse.respondOk(200, "promo_details_employee.json")
        restApi.getPromoDetailsEmployee()
    }

    /**
     * Deal documents come from deal_documents.json for every dealId. loadDealDocument for any
     * listed document still returns a null-body success.
     */
    override suspend fun getDealDocuments(dealId: String) = run {
        val mockedResponse = autoTestMocker.registerPathMock(restApi::getDealDocuments) as GarroNiaMock
        mockedResponse.respondOk(200, "deal_documents.json")
        restApi.getDealDocuments(dealId)
    }
}
