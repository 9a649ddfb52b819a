/*
 * Routes every call of the RestApi interface either to a network-backed instance or to an
 * auto-test mock, deciding on each call from the demo mode flag. The network instance comes from a
 * lazy initializer built by SwitchingFunction0 over the network actions. The mock instance wraps
 * the interceptor together with that same network instance. Each override forwards its arguments
 * unchanged to whichever instance selectApi returns and hands back its result, so results, errors
 * and null handling come from the chosen implementation, and a change of demo mode affects the
 * next request without rebuilding this object.
 */
package sybeza.demo

import app.autotest.MockInterceptor
import app.brimemex.composition.SwitchingFunction0
import okhttp3.MultipartBody
import ru.telvoro.core.model.DemoMode
import ru.telvoro.sybeza.NetworkActions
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
 * Implements RestApi by delegation only and keeps no request state beyond the two backing
 * instances, so each method added to RestApi needs one more forwarding override here that calls
 * selectApi().
 */
class DemoAwareRestApi(
    val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Kotlin's lazy runs the SwitchingFunction0 initializer once, on the first read of value,
     * synchronized by default, and caches the result for every later read. Each use casts that
     * result to RestApi, and the cast throws ClassCastException if the produced object does not
     * implement RestApi.
     */
    val api = lazy(SwitchingFunction0(networkActions, 8))
    /**
     * This initializer reads api.value, so the lazy network instance is created while this object
     * is constructed, not on the first network call. Property initializers run in declaration
     * order, so api has to stay declared above this line to be set when it is read here; the mock
     * receives the same cached network instance that selectApi returns.
     */
    val mockApi = AutoTestRestApi(autoTestMocker, api.value as RestApi)

    // In demo mode requests go to the mocked API, otherwise to the network one
    fun selectApi(): RestApi {
        // The flag is read on every invocation rather than once, so two consecutive calls in one
        // flow can reach different instances if demo mode changes between them; both instances
        // already exist, so the choice costs only the flag check.
        return if (isDemo.isEnabled()) mockApi else api.value as RestApi
    }

    /**
     * Expression-bodied overrides such as this one take their return type from the RestApi
     * declaration, so the result, including its nullability, reaches the caller exactly as the
     * selected implementation returns it.
     */
    override suspend fun getInterestRates() =
        selectApi().getInterestRates()

    override suspend fun getInterestRatesEmployee() =
        selectApi().getInterestRatesEmployee()

    override suspend fun setDealStatusCodeInsuranceSelection(id: String) =
        selectApi().setDealStatusCodeInsuranceSelection(id)

    // coborrower
    override suspend fun saveCoBorrowerPersonalData(
        id: String,
        subjectId: String,
        personalData: PersonalDataEntityImpl
    ) {
        // The override returns Unit, so returning the delegate's Unit result here and only calling
        // it, as in the passport overrides, behave the same; any exception thrown by the selected
        // API propagates to the caller unchanged.
        return selectApi().saveCoBorrowerPersonalData(id, subjectId, personalData)
    }

    override suspend fun saveCoBorrowerAddressData(
        id: String,
        subjectId: String,
        personalData: AddressDataEntityImpl
    ) {
        return selectApi().saveCoBorrowerAddressData(id, subjectId, personalData)
    }

    override suspend fun saveCoBorrowerPassportRecognitionInfo(
        id: String,
        subjectId: String,
        entity: PassportRecognitionInfoEntity
    ) {
        selectApi().saveCoBorrowerPassportRecognitionInfo(id, subjectId, entity)
    }

    override suspend fun saveCoBorrowerPassportData(
        id: String,
        subjectId: String,
        entity: PassportDataEntity
    ) {
        selectApi().saveCoBorrowerPassportData(id, subjectId, entity)
    }

    override suspend fun saveCoBorrowerWorkIncome(
        id: String,
        subjectId: String,
        entity: MortgageCoBorrowerWorkIncomeRequestEntity
    ) {
        return selectApi().saveCoBorrowerWorkIncome(id, subjectId, entity)
    }

    // borrower
    override suspend fun saveBorrowerPersonalData(
        id: String,
        subjectId: String,
        personalData: PersonalDataEntityImpl
    ) {
        return selectApi().saveBorrowerPersonalData(id, subjectId, personalData)
    }

    override suspend fun saveBorrowerAddressData(
        id: String,
        subjectId: String,
        personalData: AddressDataEntityImpl
    ) {
        return selectApi().saveBorrowerAddressData(id, subjectId, personalData)
    }

    override suspend fun saveBorrowerPassportData(
        id: String,
        subjectId: String,
        entity: PassportDataEntity
    ) {
        selectApi().saveBorrowerPassportData(id, subjectId, entity)
    }

    override suspend fun saveBorrowerWorkIncomes(
        id: String,
        subjectId: String,
        entity: MortgageBorrowerWorkIncomesRequestEntity
    ) {
        return selectApi().saveBorrowerWorkIncomes(id, subjectId, entity)
    }

    override suspend fun saveBorrowerFamilyInfo(
        id: String,
        subjectId: String,
        entity: MortgageBorrowerFamilyInfoEntity
    ): MortgageBorrowerFamilyInfoEntity {
        // Unlike the other borrower save methods, this one returns the family info entity produced
        // by the selected API rather than Unit, so the caller receives that returned object, not
        // the one it passed in.
        return selectApi().saveBorrowerFamilyInfo(id, subjectId, entity)
    }

    override suspend fun validateMortgageForm(id: String): MortgageRequestEntity {
        // The validation result is whatever request entity the selected API returns for this id;
        // no checks are done on this side before or after forwarding.
        return selectApi().validateMortgageForm(id)
    }

    // secured loan
    override suspend fun getSecuredLoanInfo() =
        selectApi().getSecuredLoanInfo()

    override suspend fun getActivityAreas() =
        selectApi().getActivityAreas()

    override suspend fun getRegions() =
        selectApi().getRegions()

    override suspend fun getRecommendedAppraiserCompanyList() =
        selectApi().getRecommendedAppraiserCompanyList()

    override suspend fun getAppraiserCompanyBy(
        activityAreaId: String
    ) = selectApi().getAppraiserCompanyBy(activityAreaId)

    override suspend fun putAppraiserCompanyIdBy(
        dealId: String,
        appraiserCompany: AppraiserCompanyRequestEntity
    ) = selectApi().putAppraiserCompanyIdBy(dealId, appraiserCompany)

    override suspend fun getDealInfoBy(dealId: String) =
        selectApi().getDealInfoBy(dealId)

    override suspend fun getFallbackUrl(entity: FallbackOpenFromEntity) =
        selectApi().getFallbackUrl(entity)

    override suspend fun deleteRequestDraft(id: String) =
        selectApi().deleteRequestDraft(id)

    override suspend fun getDealMilaRel(id: String): MortgageMilaRelEntity {
        return selectApi().getDealMilaRel(id)
    }

    override suspend fun getDealDocuments(id: String) =
        selectApi().getDealDocuments(id)

    override suspend fun getDefaultMilaRel() =
        selectApi().getDefaultMilaRel()

    override suspend fun saveMilaRel(
        id: String,
        entity: MortgageMilaRelEntity
    ) {
        return selectApi().saveMilaRel(id, entity)
    }

    override suspend fun loadDealDocument(
        dealId: String,
        documentType: String
    ) = selectApi().loadDealDocument(dealId, documentType)

    /**
     * The result is declared nullable, so a null from the selected API reaches the caller as is,
     * and no retry against the other instance is attempted.
     */
    override suspend fun generateDocument(type: DocumentGeneratorType): String? {
        return selectApi().generateDocument(type)
    }

    override suspend fun deleteFile(id: String) =
        selectApi().deleteFile(id)

    override suspend fun uploadFile(
        type: DocumentType,
        id: String,
        documentType: String,
        content: MultipartBody.Part
    ) = selectApi().uploadFile(type, id, documentType, content)

    override suspend fun initActiveOperation(entity: MortgageOperationInitRequestEntity) =
        selectApi().initActiveOperation(entity)

    override suspend fun getActiveOperationPersonalDataAgreement() =
        selectApi().getActiveOperationPersonalDataAgreement()

    override suspend fun getDealInfo() =
        selectApi().getDealInfo()

    override suspend fun getPartiesSuggestions(entity: MortgagePartiesSuggestionsRequestEntity) =
        selectApi().getPartiesSuggestions(entity)

    // passport
    override suspend fun getFmsUnitCodesSuggestions(entity: MortgagePassportIssuerSuggestionsRequestEntity) =
        selectApi().getFmsUnitCodesSuggestions(entity)

    // workincome
    override suspend fun getPositionCodesSuggestions(entity: MortgagePositionCodesSuggestionsRequestEntity) =
        selectApi().getPositionCodesSuggestions(entity)

    override suspend fun getPositionCodeSuggestion(positionCode: String) =
        selectApi().getPositionCodeSuggestion(positionCode)

    // address
    override suspend fun getAddressSuggestions(entity: MortgageAddressSuggestionsRequestEntity?) =
        selectApi().getAddressSuggestions(entity)

    override suspend fun createCoBorrower(
        id: String,
        entity: MortgageCoBorrowerCreateRequestEntity?
    ) {
        // This call and those in saveComment, saveExpensesAnswers, sendOrderRevisionEmail and
        // sendDealFeedback forward nullable request bodies without a null check; what a null
        // entity does is decided by the selected implementation.
        selectApi().createCoBorrower(id, entity)
    }

    override suspend fun deleteCoBorrower(id: String, subjectId: String) {
        selectApi().deleteCoBorrower(id, subjectId)
    }

    override suspend fun saveComment(id: String, entity: RequestCommentEntity?) =
        selectApi().saveComment(id, entity)

    override suspend fun getAttachedFiles(id: String) =
        selectApi().getAttachedFiles(id)

    override suspend fun saveExpensesAnswers(id: String, type: AdditionalExpensesAnswersEntity?) {
        selectApi().saveExpensesAnswers(id, type)
    }

    override suspend fun getRalleVan(id: String) =
        selectApi().getRalleVan(id)

    override suspend fun getMortgageInsurance(id: String) =
        selectApi().getMortgageInsurance(id)

    override suspend fun sendForm(id: String, comment: CommentEntity?): List<MortgageRequestEntity> {
        // The list of request entities comes straight from the selected API; an empty list is
        // returned to the caller unchanged.
        return selectApi().sendForm(id, comment)
    }

    override suspend fun getDraftDataEntity(id: String) =
        selectApi().getDraftDataEntity(id)

    override suspend fun getEsiaInfo() =
        selectApi().getEsiaInfo()

    override suspend fun getRequestDetails(id: String) =
        selectApi().getRequestDetails(id)

    override suspend fun getInsuranceNotification(id: String) =
        selectApi().getInsuranceNotification(id)

    override suspend fun getAdditionalExpenseNotification(id: String) =
        selectApi().getAdditionalExpenseNotification(id)

    override suspend fun getPromoDetails() =
        selectApi().getPromoDetails()

    override suspend fun getPromoDetailsEmployee() =
        selectApi().getPromoDetailsEmployee()

    override suspend fun setStatusCodePledgeSelection(id: String) =
        selectApi().setStatusCodePledgeSelection(id)

    override suspend fun setStatusCodeInsuranceSelection(id: String) =
        selectApi().setStatusCodeInsuranceSelection(id)

    override suspend fun hideLoanApplication(id: String) =
        selectApi().hideLoanApplication(id)

    override suspend fun sendPledgeToBank(id: String) =
        selectApi().sendPledgeToBank(id)

    override suspend fun getLoanApplication(id: String) =
        selectApi().getLoanApplication(id)

    /**
     * The request type is passed through as given, so filtering by type happens in the selected
     * implementation, not here.
     */
    override suspend fun getMortgageRequests(type: MortgageRequestType) =
        selectApi().getMortgageRequests(type)

    override suspend fun createLoanApplication(
        type: MortgageRequestEntity.FlowEntity,
        item: BorrowerEmploymentTypeEntity,
        subjectId: String?,
    ) = selectApi().createLoanApplication(type, item, subjectId)

    override suspend fun sendOrderRevisionEmail(
        id: String,
        reviseAnOrderEmail: ReviseAnOrderEmailEntity?,
    ) {
        // Like the other Unit methods, the call only forwards; failures from the selected API
        // propagate as exceptions, since nothing here catches them.
        selectApi().sendOrderRevisionEmail(id, reviseAnOrderEmail)
    }

    override suspend fun sendDealFeedback(dealId: String, dealFeedbackRequest: DealFeedbackRequestEntity?) {
        // The last override follows the same rule as every other member: route through selectApi
        // and add no logic, so demo mode applies to feedback sending exactly as to every other
        // request.
        selectApi().sendDealFeedback(dealId, dealFeedbackRequest)
    }
}
