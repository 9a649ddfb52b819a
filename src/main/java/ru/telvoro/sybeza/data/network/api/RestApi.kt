/*
 * Declares the Retrofit contract through which the app reaches its mortgage backend, with every
 * method being one HTTP call on a relative path under service prefixes for loan applications,
 * documents, deals, insurance, pledge and document generation. Data goes in as application, deal,
 * borrower, file or contract identifiers placed into path segments, optional query filters, JSON
 * request entities or a multipart file part. It comes back as a decoded entity, as nothing, or as
 * a raw Response that the caller inspects. The interface keeps no state, since the base URL, body
 * conversion and common headers belong to the Retrofit instance that creates it. No call order is
 * enforced here, and most application and deal calls simply take the relevant number from the
 * caller.
 */
package ru.telvoro.sybeza.data.network.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.sybeza.domain.entity.CommentEntity
import ru.telvoro.sybeza.domain.entity.CreateLoanApplicationEntity
import ru.telvoro.sybeza.domain.entity.DefaultMilaRelEntity
import ru.telvoro.sybeza.domain.entity.DocumentGeneratorType
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.domain.entity.EsiaInfoEntity
import ru.telvoro.sybeza.domain.entity.FallbackOpenFromEntity
import ru.telvoro.sybeza.domain.entity.FallbackUrlEntity
import ru.telvoro.sybeza.domain.entity.LoanNotificationEntity
import ru.telvoro.sybeza.domain.entity.LoanRequestSummaryEntity
import ru.telvoro.sybeza.domain.entity.MortgageActiveOperationDataAgreementEntity
import ru.telvoro.sybeza.domain.entity.MortgageAddressSuggestionEntity
import ru.telvoro.sybeza.domain.entity.MortgageAddressSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomesRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageCoBorrowerWorkIncomeRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryActivityAreasEntity
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity
import ru.telvoro.sybeza.domain.entity.MortgageOperationInitRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgagePartiesSuggestionsEntity
import ru.telvoro.sybeza.domain.entity.MortgagePartiesSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgagePassportIssuerSuggestionsEntity
import ru.telvoro.sybeza.domain.entity.MortgagePassportIssuerSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgagePositionCodeRecordEntity
import ru.telvoro.sybeza.domain.entity.MortgagePositionCodesSuggestionsEntity
import ru.telvoro.sybeza.domain.entity.MortgagePositionCodesSuggestionsRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgagePromoEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestDetailsEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestPackEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestType
import ru.telvoro.sybeza.domain.entity.MortgageUploadedFileEntity
import ru.telvoro.sybeza.domain.entity.PassportRecognitionInfoEntity
import ru.telvoro.sybeza.domain.entity.RequestCommentEntity
import ru.telvoro.sybeza.domain.entity.RequestUploadedFileEntity
import ru.telvoro.sybeza.domain.entity.ReviseAnOrderEmailEntity
import ru.telvoro.sybeza.domain.entity.SecuredLoanInfoEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerCreateRequestEntity
import ru.telvoro.sybeza.domain.entity.milarel.InterestRatesEntity
import ru.telvoro.sybeza.domain.entity.deal.DealMilaRelEntity
import ru.telvoro.sybeza.domain.entity.deal.DealDocumentsRequestEntity
import ru.telvoro.sybeza.domain.entity.deal.DealFeedbackRequestEntity
import ru.telvoro.sybeza.domain.entity.deal.DealInfoByRequestEntity
import ru.telvoro.sybeza.domain.entity.deal.DealInfoRequestEntity
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpenseEntity
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpensesAnswersEntity
import ru.telvoro.sybeza.domain.entity.insurance.DraftDataEntity
import ru.telvoro.sybeza.domain.entity.insurance.MortgageInsuranceEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.impl.AddressDataEntityImpl
import ru.telvoro.sybeza.domain.entity.personaldata.impl.PersonalDataEntityImpl
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyListEntity
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyRequestEntity

interface RestApi {

    /**
     * Получает матрицу ставок по ипотеке
     * */
    @GET("api/ldp-ml-application/ronline/v1.0/conditions/rates")
    suspend fun getInterestRates(): InterestRatesEntity

    /**
     * Получает матрицу ставок по сотруднической ипотеке
     * */
    @GET("api/ldp-ml-application/ronline/v1.0/conditions/rates-employee")
    suspend fun getInterestRatesEmployee(): InterestRatesEntity

    /**
     * Загружает дефолтные кредитные условия
     * */
    @GET("api/ml-application/ronline/v1.0/loan-applications/credit-terms/default")
    suspend fun getDefaultMilaRel(): DefaultMilaRelEntity

    /**
     * Получает справочник сфер деятельности
     */
    @GET("api/ldp-ml-application/ronline/v1.0/dir/activity-areas")
    suspend fun getActivityAreas(): MortgageDirectoryActivityAreasEntity

    @GET("api/ldp-ml-application/ronline/v1.0/loan-applications")
    suspend fun getMortgageRequests(
        @Query("type") type: MortgageRequestType?,
    ): MortgageRequestPackEntity

    @GET("api/ldp-ml-application/ronline/v2.0/loan-applications/{appNumber}/details")
    suspend fun getRequestDetails(
        @Path("appNumber") appNumber: String,
    ): MortgageRequestDetailsEntity

    @POST("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/elaboration")
    suspend fun sendForm(
        @Path("appNumber") appNumber: String,
        @Body comment: CommentEntity,
    ): Response<ResponseBody>

    @POST("api/ml-application/ronline/v1.0/loan-applications/{appNumber}/validate")
    suspend fun validateMortgageForm(
        @Path("appNumber") appNumber: String,
    ): Response<ResponseBody>


    /**
     * Получает данные по условиям акции
     * */
    @GET("api/ldp-ml-application/ronline/v1.0/conditions/promo")
    suspend fun getPromoDetails(): MortgagePromoEntity

    /**
     * Mirrors getPromoDetails: it returns the same MortgagePromoEntity type, and only the path
     * ends in promo-employee, just as getInterestRatesEmployee mirrors getInterestRates. The
     * caller decides which variant to use, since nothing in this interface chooses between them.
     * Neither variant takes parameters. An error status throws HttpException instead of yielding
     * an empty promo entity.
     */
    @GET("api/ldp-ml-application/ronline/v1.0/conditions/promo-employee")
    suspend fun getPromoDetailsEmployee(): MortgagePromoEntity

    /**
     * Получает согласие на обработку ПДн по активной операции
     * */
    @GET("api/ldp-ml-application/ronline/v1.0/personal-data-agreement")
    suspend fun getActiveOperationPersonalDataAgreement(): MortgageActiveOperationDataAgreementEntity

    /**
     * Шлет запрос на создание заявки
     * */
    @POST("api/ldp-ml-application/ronline/v1.0/loan-applications")
    suspend fun createLoanApplication(
        @Query("flow") creationFlow: MortgageRequestEntity.FlowEntity?,
        @Query("employmentType") employmentType: BorrowerEmploymentTypeEntity?,
        @Query("abTests") abTests: String?,
    ): CreateLoanApplicationEntity

    /**
     * Получает данные по заявке на получение услуги
     * */
    @GET("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}")
    suspend fun getLoanApplication(
        @Path("appNumber") appNumber: String,
    ): LoanRequestSummaryEntity

    /**
     * Добавляет созаемщика
     * */
    @POST("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/coborrowers")
    suspend fun createCoBorrower(
        @Path("appNumber") appNumber: String,
        @Body entity: MortgageCoBorrowerCreateRequestEntity,
    )

    /**
     * Удаляет созаемщика
     * */
    @DELETE("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/coborrowers/{coBorrowerId}")
    suspend fun deleteCoBorrower(
        @Path("appNumber") appNumber: String,
        @Path("coBorrowerId") coBorrowerId: String,
    )

    /**
     * Удаляет черновик заявки на получение услуги
     * */
    @DELETE("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}")
    suspend fun deleteRequestDraft(
        @Path("appNumber") appNumber: String,
    ): Response<Unit>

    /**
     * Шлет запрос на удаление файла
     * */
    @DELETE("api/ml-document/ronline/v1.0/files/{fileId}")
    suspend fun deleteFile(
        @Path("fileId") fileId: String,
    ): Response<Unit>

    /**
     * Загружает на сервер данные заемщика о паспорте по номеру заявки
     * */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/borrowers/{borrowerId}/identity-document")
    suspend fun saveBorrowerPassportData(
        @Path("appNumber") appNumber: String,
        @Path("borrowerId") borrowerId: String,
        @Body entity: PassportDataEntity,
    )

    /**
     * Загружает на сервер данные созаемщика о паспорте по номеру заявки
     * */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/coborrowers/{coBorrowerId}/identity-document")
    suspend fun saveCoBorrowerPassportData(
        @Path("appNumber") appNumber: String,
        @Path("coBorrowerId") coBorrowerId: String,
        @Body entity: PassportDataEntity,
    )

    /**
     * Загружает на сервер данные распознавания паспорта созаемщика по номеру заявки
     * */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/coborrowers/{coBorrowerId}/recognition-info")
    suspend fun saveCoBorrowerPassportRecognitionInfo(
        @Path("appNumber") appNumber: String,
        @Path("coBorrowerId") coBorrowerId: String,
        @Body entity: PassportRecognitionInfoEntity,
    )

    /**
     * Sends a PUT with the borrower's address, addressed by appNumber and borrowerId under the
     * borrowers/ segment. The body is declared as the concrete AddressDataEntityImpl, and Retrofit
     * hands this declared type to the converter, so serialisation follows that class. With no
     * return type, the suspend call completes with Unit and ignores any response body. It throws
     * on an error status, so a caller learns of a rejection only through the exception.
     */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/borrowers/{borrowerId}/address")
    suspend fun saveBorrowerAddressData(
        @Path("appNumber") appNumber: String,
        @Path("borrowerId") borrowerId: String,
        @Body entity: AddressDataEntityImpl,
    )

    /**
     * Uses the same verb and body type as saveBorrowerAddressData; only the coborrowers/ segment
     * and the coBorrowerId differ. An id passed to the wrong one of the pair lands on the other
     * resource path, so the caller must pick the method that matches the person. Across this
     * interface, borrower and co-borrower endpoints come in such pairs, with one naming
     * difference. The borrower income path ends in work-incomes and takes
     * MortgageBorrowerWorkIncomesRequestEntity, while the co-borrower one ends in work-income and
     * takes MortgageCoBorrowerWorkIncomeRequestEntity.
     */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/coborrowers/{coBorrowerId}/address")
    suspend fun saveCoBorrowerAddressData(
        @Path("appNumber") appNumber: String,
        @Path("coBorrowerId") coBorrowerId: String,
        @Body entity: AddressDataEntityImpl,
    )

    /**
     * Загружает на сервер персональные данные заемщика по номеру заявки
     * */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/borrowers/{borrowerId}/person-info")
    suspend fun saveBorrowerPersonalData(
        @Path("appNumber") appNumber: String,
        @Path("borrowerId") borrowerId: String,
        @Body entity: PersonalDataEntityImpl,
    )

    /**
     * Загружает на сервер персональные данные созаемщика по номеру заявки
     * */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/coborrowers/{coBorrowerId}/person-info")
    suspend fun saveCoBorrowerPersonalData(
        @Path("appNumber") appNumber: String,
        @Path("coBorrowerId") coBorrowerId: String,
        @Body entity: PersonalDataEntityImpl,
    )

    /**
     * Загружает на сервер информацию о работе заемщика по номеру заявки
     * */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/borrowers/{borrowerId}/work-incomes")
    suspend fun saveBorrowerWorkIncomes(
        @Path("appNumber") appNumber: String,
        @Path("borrowerId") borrowerId: String,
        @Body entity: MortgageBorrowerWorkIncomesRequestEntity,
    )

    /**
     * Загружает на сервер информацию о работе созаемщика по номеру заявки
     * */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/coborrowers/{coBorrowerId}/work-income")
    suspend fun saveCoBorrowerWorkIncome(
        @Path("appNumber") appNumber: String,
        @Path("coBorrowerId") coBorrowerId: String,
        @Body entity: MortgageCoBorrowerWorkIncomeRequestEntity,
    )

    /**
     * Загружает на сервер информацию о семье заемщика
     * */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/borrowers/{borrowerId}/family")
    suspend fun saveBorrowerFamilyInfo(
        @Path("appNumber") appNumber: String,
        @Path("borrowerId") borrowerId: String,
        @Body entity: MortgageBorrowerFamilyInfoEntity,
    ): Response<ResponseBody>

    /**
     * Получает список файлов в заявке
     * */
    @GET("api/ml-document/ronline/v1.0/files")
    suspend fun getAttachedFiles(
        @Query("appNumber") appNumber: String,
    ): List<RequestUploadedFileEntity>

    /**
     * Загружает файл на сервер
     * */
    @Multipart
    @POST("api/ml-document/ronline/v1.0/files")
    suspend fun uploadFile(
        @Query("documentType") documentType: DocumentType,
        @Query("appNumber") appNumber: String,
        @Query("borrowerId") borrowerId: String?,
        @Part file: MultipartBody.Part,
    ): MortgageUploadedFileEntity

    /**
     * Сохраняет кредитные условия заявки
     * */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/credit-terms")
    suspend fun saveMilaRel(
        @Path("appNumber") appNumber: String,
        @Body entity: MortgageMilaRelEntity,
    )

    /**
     * Получает подсказки по адресу
     * */
    @POST("api/ldp-ml-application/ronline/v1.0/suggestions/addresses")
    suspend fun getAddressSuggestions(
        @Body body: MortgageAddressSuggestionsRequestEntity,
    ): MortgageAddressSuggestionEntity

    /**
     * Получает список ФМС подразделений Российской Федерации
     * */
    @POST("api/ldp-ml-application/ronline/v1.0/suggestions/fms-unit")
    suspend fun getFmsUnitCodesSuggestions(
        @Body body: MortgagePassportIssuerSuggestionsRequestEntity,
    ): MortgagePassportIssuerSuggestionsEntity

    /**
     * Возвращает список организаций по строке запроса
     * */
    @POST("api/ldp-ml-application/ronline/v1.0/suggestions/parties")
    suspend fun getPartiesSuggestions(
        @Body body: MortgagePartiesSuggestionsRequestEntity,
    ): MortgagePartiesSuggestionsEntity

    /**
     * Возвращает должность по ее коду
     * */
    @GET("api/ldp-ml-application/ronline/v1.0/suggestions/positions/{positionCode}")
    suspend fun getPositionCodeSuggestion(
        @Path("positionCode") positionCode: String,
    ): MortgagePositionCodeRecordEntity

    /**
     * Возвращает список должностей по строке запроса
     * */
    @POST("api/ldp-ml-application/ronline/v1.0/suggestions/positions")
    suspend fun getPositionCodesSuggestions(
        @Body body: MortgagePositionCodesSuggestionsRequestEntity,
    ): MortgagePositionCodesSuggestionsEntity

    /**
     * Получает перечень регионов, в которых доступно предоставление услуг.
     * */
    @GET("api/ldp-ml-application/ronline/v1.0/dir/regions")
    suspend fun getRegions(): MortgageDirectoryPledgeRegionsEntity

    /**
     * Отправляет данные о залоге по заявке в банк
     * */
    @POST("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/pledge")
    suspend fun sendPledgeToBank(
        @Path("appNumber") appNumber: String,
    ): Response<Unit>

    /**
     * Получает данные по сделке
     * */
    @GET("api/ldp-deal/ronline/v1.0/deal-info")
    suspend fun getDealInfo(): DealInfoRequestEntity

    /**
     * Получает данные по сделке
     * */
    @GET("api/ldp-deal/ronline/v2.0/deal-info/{dealNumber}")
    suspend fun getDealInfoBy(
        @Path("dealNumber") dealNumber: String,
    ): DealInfoByRequestEntity

    /**
     * Получает данные ЕСИА
     * */
    @GET("api/ldp-ml-application/ronline/v1.0/conditions/esia-info")
    suspend fun getEsiaInfo(): EsiaInfoEntity

    /**
     * Получает данные по анкете дополнительных расходов
     * */
    @GET("api/ldp-deal/ronline/v1.0/deal-info/{dealNumber}/additional-expenses-questionnaires")
    suspend fun getRalleVan(
        @Path("dealNumber") dealNumber: String,
    ): Response<List<AdditionalExpenseEntity>>

    /**
     * Сохраняет ответы анкеты дополнительных расходов
     * */
    @POST("api/ldp-deal/ronline/v1.0/deal-info/{dealNumber}/additional-expenses-answers")
    suspend fun saveExpensesAnswers(
        @Path("dealNumber") dealNumber: String,
        @Body entity: AdditionalExpensesAnswersEntity,
    )

    /**
     * Сохраняет комментарий к заявке
     * */
    @POST("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/comment")
    suspend fun saveComment(
        @Path("appNumber") appNumber: String,
        @Body entity: RequestCommentEntity,
    ): Response<Unit>

    /**
     * Получает данные по уведомлению о доп. расходах
     * */
    @GET("api/ldp-deal/ronline/v1.0/deal-info/{dealNumber}/additional-expense-notification")
    suspend fun getAdditionalExpenseNotification(
        @Path("dealNumber") dealNumber: String,
    ): LoanNotificationEntity

    /**
     * Получает данные по уведомлению о страховании
     * */
    @GET("api/ldp-insurance/ronline/v1.0/insurance/{dealNumber}/notification")
    suspend fun getInsuranceNotification(
        @Path("dealNumber") dealNumber: String,
    ): LoanNotificationEntity

    /**
     * Переводит заявку на этап выбора залога
     * */
    @POST("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/pledge-selection")
    suspend fun setStatusCodePledgeSelection(
        @Path("appNumber") appNumber: String,
    ): Response<Unit>

    /**
     * Получает детали договора страхования по номеру кредита
     * */
    @GET("api/ldp-insurance/ronline/v1.0/insurance/by-loan/{loanNumber}/contract/details")
    suspend fun getMortgageInsurance(
        @Path("loanNumber") loanNumber: String,
    ): MortgageInsuranceEntity

    @POST("api/ldp-insurance/ronline/v1.0/insurance/by-contract/{contractId}/draft-insurance-payment")
    suspend fun getDraftDataEntity(
        @Path("contractId") contractId: String,
    ): DraftDataEntity

    /**
     * Sets the insurance-selection stage on an application, in parallel with
     * setStatusCodePledgeSelection for the pledge stage. Both POST an empty body to an application
     * path and return Response<Unit>, whose body is discarded, so success must be checked through
     * isSuccessful() or code(). The deal-level counterpart, setDealStatusCodeInsuranceSelection,
     * uses PUT on a deal path instead, and calling one does not trigger the other.
     */
    @POST("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/insurance-selection")
    suspend fun setStatusCodeInsuranceSelection(
        @Path("appNumber") appNumber: String,
    ): Response<Unit>

    /**
     * Получает данные об оценочной компании по заявке
     * */
    @GET("api/ldp-pledge/ronline/v1.0/pledge/by-application/{appNumber}")
    suspend fun getAppraiserCompanyBy(
        @Path("appNumber") appNumber: String,
    ): AppraiserCompanyRequestEntity

    /**
     * Сохраняет оценочную компанию по заявке
     * */
    @PUT("api/ldp-pledge/ronline/v1.0/pledge/by-application/{appNumber}")
    suspend fun putAppraiserCompanyIdBy(
        @Path("appNumber") appNumber: String,
        @Body entity: AppraiserCompanyRequestEntity,
    ): Response<Unit>

    /**
     * Получает список рекомендуемых оценочных компаний
     * */
    @GET("api/ldp-pledge/ronline/v1.0/directory/recommended-appraiser-company")
    suspend fun getRecommendedAppraiserCompanyList(): AppraiserCompanyListEntity

    @PUT("api/ldp-deal/ronline/v1.0/deal-info/{dealNumber}/insurance-selection-stage")
    suspend fun setDealStatusCodeInsuranceSelection(
        @Path("dealNumber") dealNumber: String,
    ): Response<Unit>

    /**
     * Загружает файл документа по сделке
     * */
    @GET("api/ldp-document/ronline/v1.0/deal/{dealNumber}/files/{fileId}")
    @Headers("Accept: application/octet-stream")
    @Streaming
    suspend fun loadDealDocument(
        @Path("dealNumber") dealNumber: String,
        @Path("fileId") fileId: String,
    ): Response<ResponseBody>

    /**
     * Отправляет данные обратной связи
     * */
    @POST("api/ldp-deal/ronline/v1.0/deal-info/{dealNumber}/feedback")
    suspend fun sendDealFeedback(
        @Path("dealNumber") dealNumber: String,
        @Body entity: DealFeedbackRequestEntity,
    )

    /**
     * Запрашивает кредитные условия по сделке
     * */
    @GET("api/ldp-mortgage-loan/ronline/v1.0/credit-terms/{dealNumber}")
    suspend fun getDealMilaRel(
        @Path("dealNumber") dealNumber: String,
    ): DealMilaRelEntity

    /**
     * Получает список документов по сделке
     * */
    @GET("api/ldp-document/ronline/v1.0/deal/{dealNumber}/files")
    suspend fun getDealDocuments(
        @Path("dealNumber") dealNumber: String,
    ): DealDocumentsRequestEntity

    /**
     * Отправляет письмо о доработке заявки
     * */
    @POST("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/email/send")
    suspend fun sendOrderRevisionEmail(
        @Path("appNumber") appNumber: String,
        @Body entity: ReviseAnOrderEmailEntity,
    )

    /**
     * Получает информацию о кредите под залог недвижимости
     * */
    @GET("api/ldp-ml-application/ronline/v1.0/conditions/loan-under-bail-info")
    suspend fun getSecuredLoanInfo(): SecuredLoanInfoEntity

    /**
     * Скрывает заявку
     * */
    @PUT("api/ldp-ml-application/ronline/v1.0/loan-applications/{appNumber}/hide")
    suspend fun hideLoanApplication(
        @Path("appNumber") appNumber: String,
    ): Response<Unit>

    /**
     * Получает параметры fallback-url
     * */
    @GET("api/ldp-ml-application/ronline/v1.0/fallback-url")
    suspend fun getFallbackUrl(
        @Query("openFrom") openFrom: FallbackOpenFromEntity,
    ): FallbackUrlEntity

    /**
     * Получает файл, сформированный по шаблону
     * */
    @GET("api/ldp-document-generator/ronline/v1.0/templates/db/{type}/content")
    @Headers("Accept: application/octet-stream")
    @Streaming
    suspend fun generateDocument(
        @Path("type") documentGeneratorType: DocumentGeneratorType,
    ): Response<ResponseBody>

    /**
     * Отправляет заявку, результат требует подтверждения по OTP
     * */
    @POST("api/ldp-ml-application/ronline/v1.0/loan-applications/send")
    suspend fun initActiveOperation(
        @Body entity: MortgageOperationInitRequestEntity,
    ): OtpConfirmationResult<Unit>
}
