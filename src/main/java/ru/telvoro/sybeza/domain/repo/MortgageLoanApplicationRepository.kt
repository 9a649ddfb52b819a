/*
 * Central contract for a mortgage loan application. It loads lists, details and borrower data, and
 * it saves each step of the borrower's form against an application id, often together with a
 * borrower id. The steps are personal, passport and address data, family, work incomes,
 * co-borrowers and the appraiser. Most methods are suspend and return Any?, which leaves result
 * handling to callers. The family-info and summary getters are plain functions that return
 * nullable entities, and interest rates are exposed as a non-null property.
 */
package ru.telvoro.sybeza.domain.repo

import ru.telvoro.sybeza.domain.entity.FallbackOpenFromEntity
import ru.telvoro.sybeza.domain.entity.LoanRequestSummaryEntity
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerWorkIncomesRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageCoBorrowerWorkIncomeRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.PassportRecognitionInfoEntity
import ru.telvoro.sybeza.domain.entity.RequestCommentEntity
import ru.telvoro.sybeza.domain.entity.ReviseAnOrderEmailEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerCreateRequestEntity
import ru.telvoro.sybeza.domain.entity.milarel.InterestRatesEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.impl.AddressDataEntityImpl
import ru.telvoro.sybeza.domain.entity.personaldata.impl.PersonalDataEntityImpl
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyRequestEntity

/**
 * Borrower-level saves are addressed by applicationId plus borrowerId, and the personal, passport
 * and address saves also take a loanPurpose flag. The personal and address data parameters are the
 * concrete Impl classes, so only those types can be passed. saveEmploymentType is keyed by a flow
 * entity instead of an application id, and co-borrower income uses a coBorrowerId.
 */
interface MortgageLoanApplicationRepository {

    /**
     * Non-null, non-suspend property, so any caller can read interest rates without a coroutine
     * and always gets a value rather than null.
     */
    val interestRates: InterestRatesEntity

    /**
     * Each suspend method below may only be called from a coroutine or another suspend function.
     * Because they all return Any?, callers must type-check the result before using it, and null
     * is an allowed outcome.
     */
    suspend fun loadLoanApplicationsList(): Any?

    suspend fun loadLoanRequestDetails(applicationId: String): Any?

    suspend fun loadBorrowerData(applicationId: String, borrowerId: String): Any?

    suspend fun refreshLoanApplication(): Any?

    suspend fun openFallbackApplication(openFrom: FallbackOpenFromEntity): Any?

    fun getBorrowerFamilyInfo(applicationId: String): MortgageBorrowerFamilyInfoEntity?

    fun getLoanRequestSummary(applicationId: String): LoanRequestSummaryEntity?

    suspend fun getLoanApplicationStatus(applicationId: String): Any?

    suspend fun deleteLoanApplication(applicationId: String): Any?

    suspend fun savePersonalData(applicationId: String, borrowerId: String, loanPurpose: Boolean, data: PersonalDataEntityImpl): Any?

    suspend fun saveBorrowerFamilyInfo(applicationId: String, borrowerId: String, data: MortgageBorrowerFamilyInfoEntity): Any?

    suspend fun saveLoanPurpose(loanId: String): Any?

    suspend fun savePassportData(applicationId: String, borrowerId: String, loanPurpose: Boolean, data: PassportDataEntity): Any?

    suspend fun saveAddressData(applicationId: String, borrowerId: String, loanPurpose: Boolean, data: AddressDataEntityImpl): Any?

    suspend fun saveBorrowerWorkIncomes(applicationId: String, borrowerId: String, data: MortgageBorrowerWorkIncomesRequestEntity): Any?

    suspend fun saveRecognizedPassport(applicationId: String, borrowerId: String, data: PassportRecognitionInfoEntity): Any?

    suspend fun submitLoanApplication(applicationId: String): Any?

    suspend fun addRequestComment(requestId: String, comment: RequestCommentEntity): Any?

    suspend fun saveMilaRel(applicationId: String, milaRel: MortgageMilaRelEntity): Any?

    suspend fun confirmTerms(isConfirmed: Boolean): Any?

    suspend fun updateApplicationFlag(applicationId: String, isActive: Boolean): Any?

    suspend fun cancelLoanApplication(applicationId: String): Any?

    suspend fun sendReviseOrderEmail(applicationId: String, email: ReviseAnOrderEmailEntity): Any?

    suspend fun saveCoBorrowerWorkIncome(applicationId: String, coBorrowerId: String, income: MortgageCoBorrowerWorkIncomeRequestEntity): Any?

    suspend fun createCoBorrower(applicationId: String, coBorrowerData: MortgageCoBorrowerCreateRequestEntity): Any?

    suspend fun saveEmploymentType(flow: MortgageRequestEntity.FlowEntity, employmentType: BorrowerEmploymentTypeEntity): Any?

    suspend fun checkApplicationSubmitted(isConfirmed: Boolean): Any?

    suspend fun saveAppraiserCompany(applicationId: String, appraiserCompany: AppraiserCompanyRequestEntity): Any?
}
