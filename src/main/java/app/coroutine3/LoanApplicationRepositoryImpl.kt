/*
 * Implements the mortgage loan application repository by forwarding each call to RestApi and
 * keeping two caches in step with what the server returns. fetchLoanApplication is the central
 * read path: it downloads the summary, stores it in loanApplicationCache and copies the borrower's
 * work incomes into borrowerWorkIncomesCache. Several methods reuse it directly, or through the
 * cache-first cancelLoanApplication. Interest rates live in a private in-memory map:
 * checkApplicationSubmitted writes them and getInterestRates reads them, so the getter returns
 * null until that call has completed. Most other methods are single API calls, some choosing a
 * borrower or co-borrower endpoint by a flag.
 */
package app.coroutine3

import app.bundle.BundleFactory
import retrofit2.HttpException
import ru.telvoro.sybeza.data.cache.BorrowerWorkIncomesCache
import ru.telvoro.sybeza.data.cache.LoanApplicationCache
import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.DefaultMilaRelEntity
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
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import state.store.ConcurrentStringMap

class LoanApplicationRepositoryImpl(
    private val api: RestApi,
    private val borrowerWorkIncomesCache: BorrowerWorkIncomesCache,
    private val loanApplicationCache: LoanApplicationCache
) : MortgageLoanApplicationRepository {

    /**
     * Per-instance store whose only entry here is the interest rates value, so the cached rates
     * are not shared between repository instances.
     */
    private val storage = ConcurrentStringMap()

    // Interest rates are kept in the store under the key derived from this property
    private var interestRatesCache: InterestRatesEntity?
        get() = storage[BundleFactory.propertyKey(this, LoanApplicationRepositoryImpl::interestRatesCache)] as InterestRatesEntity?
        set(value) {
            // The key comes from this instance and the property reference, and the getter derives
            // the same key, so reads and writes meet on one entry.
            val key = BundleFactory.propertyKey(this, LoanApplicationRepositoryImpl::interestRatesCache)
            // Assigning null deletes the entry rather than storing null, so the getter then
            // reports no cached rates.
            if (value == null) {
                storage.remove(key)
            } else {
                storage.putValue(value, key)
            }
        }

    /**
     * The API call comes first, so if it throws, neither cache is touched and any earlier cached
     * summary stays in place.
     */
    suspend fun fetchLoanApplication(appNumber: String): LoanRequestSummaryEntity {
        val loanApplication = api.getLoanApplication(appNumber)
        loanApplicationCache.saveLoanRequestSummary(appNumber, loanApplication)
        // The same work-income cache is written by saveBorrowerWorkIncomes, so whichever of the
        // two ran last for an appNumber wins.
        borrowerWorkIncomesCache.saveWorkIncomes(appNumber, loanApplication.borrower.workIncomes)
        return loanApplication
    }

    override suspend fun createCoBorrower(
        appNumber: String,
        requestEntity: MortgageCoBorrowerCreateRequestEntity
    ) {
        api.createCoBorrower(appNumber, requestEntity)
    }

    override suspend fun savePersonalData(
        appNumber: String,
        borrowerId: String,
        isCoBorrower: Boolean,
        entity: PersonalDataEntityImpl
    ) {
        // A when over a Boolean covers both branches, so it picks exactly one endpoint and needs
        // no else.
        when (isCoBorrower) {
            true -> api.saveCoBorrowerPersonalData(appNumber, borrowerId, entity)
            false -> api.saveBorrowerPersonalData(appNumber, borrowerId, entity)
        }
    }

    override suspend fun saveBorrowerWorkIncomes(
        appNumber: String,
        borrowerId: String,
        entity: MortgageBorrowerWorkIncomesRequestEntity
    ) {
        api.saveBorrowerWorkIncomes(appNumber, borrowerId, entity)
        // The cache is updated only after the API call returns without throwing, so a failed save
        // leaves the previously cached incomes.
        borrowerWorkIncomesCache.saveWorkIncomes(appNumber, entity.workIncomes)
    }

    override suspend fun saveCoBorrowerWorkIncome(
        appNumber: String,
        coBorrowerId: String,
        entity: MortgageCoBorrowerWorkIncomeRequestEntity
    ) {
        api.saveCoBorrowerWorkIncome(appNumber, coBorrowerId, entity)
    }

    override suspend fun loadBorrowerData(appNumber: String, coBorrowerId: String) {
        // Sends the delete request for the given co-borrower of the application.
        api.deleteCoBorrower(appNumber, coBorrowerId)
    }

    /**
     * Returns whatever createLoanApplication returns, passing null as its third argument.
     */
    override suspend fun saveEmploymentType(
        appFlow: MortgageRequestEntity.FlowEntity,
        employmentTypeEntity: BorrowerEmploymentTypeEntity
    ) = api.createLoanApplication(appFlow, employmentTypeEntity, null)

    override suspend fun saveAppraiserCompany(
        appNumber: String,
        putAppraiserCompanyRequestEntity: AppraiserCompanyRequestEntity
    ) {
        api.putAppraiserCompanyIdBy(appNumber, putAppraiserCompanyRequestEntity)
    }

    override suspend fun loadLoanApplicationsList() =
        api.getSecuredLoanInfo()

    override suspend fun loadLoanRequestDetails(appNumber: String) {
        api.setStatusCodePledgeSelection(appNumber)
    }

    override suspend fun submitLoanApplication(appNumber: String) {
        api.sendPledgeToBank(appNumber)
    }

    override suspend fun sendReviseOrderEmail(
        appNumber: String,
        reviseAnOrderEmailEntity: ReviseAnOrderEmailEntity
    ) {
        api.sendOrderRevisionEmail(appNumber, reviseAnOrderEmailEntity)
    }

    override suspend fun confirmTerms(isRefinancing: Boolean): DefaultMilaRelEntity {
        // For refinancing, a cached default is reused and the API is hit only on a cache miss;
        // otherwise the API is always called. For example, isRefinancing = true with a cached
        // value makes no network call.
        val milaRelModel =
            if (isRefinancing) loanApplicationCache.getDefaultMilaRel() ?: api.getDefaultMilaRel()
            else api.getDefaultMilaRel()
        // Saved in both branches, so a fresh API value overwrites the cache and a cached value is
        // simply written back.
        loanApplicationCache.saveDefaultMilaRel(milaRelModel)
        return milaRelModel
    }

    override suspend fun updateApplicationFlag(
        appNumber: String,
        withEquityVehicle: Boolean
    ): MortgageMilaRelEntity {
        // True takes the cache-first path, which may return stale data; false always refetches and
        // refreshes both caches.
        return if (withEquityVehicle) {
            cancelLoanApplication(appNumber).milaRel
        } else {
            fetchLoanApplication(appNumber).milaRel
        }
    }

    override suspend fun saveMilaRel(
        appNumber: String,
        entityRequestModel: MortgageMilaRelEntity
    ) {
        api.saveMilaRel(appNumber, entityRequestModel)
    }

    override suspend fun openFallbackApplication(openFromEntity: FallbackOpenFromEntity) =
        api.getFallbackUrl(openFromEntity)

    override suspend fun saveRecognizedPassport(
        appNumber: String,
        borrowerId: String,
        passportRecognitionInfo: PassportRecognitionInfoEntity
    ) {
        api.saveCoBorrowerPassportRecognitionInfo(appNumber, borrowerId, passportRecognitionInfo)
    }

    /**
     * Always a network fetch, so the returned summary and both caches reflect the server's current
     * state.
     */
    override suspend fun deleteLoanApplication(appNumber: String): LoanRequestSummaryEntity =
        fetchLoanApplication(appNumber)

    /**
     * Reads the cache only and returns null when fetchLoanApplication has not yet run for this
     * appNumber.
     */
    override fun getLoanRequestSummary(appNumber: String): LoanRequestSummaryEntity? =
        loanApplicationCache.getLoanRequestSummary(appNumber)

    override suspend fun addRequestComment(appNumber: String, entity: RequestCommentEntity) {
        api.saveComment(appNumber, entity)
    }

    override suspend fun savePassportData(
        appNumber: String,
        borrowerId: String,
        isCoBorrower: Boolean,
        entity: PassportDataEntity
    ) {
        when (isCoBorrower) {
            true -> api.saveCoBorrowerPassportData(appNumber, borrowerId, entity)
            false -> api.saveBorrowerPassportData(appNumber, borrowerId, entity)
        }
    }

    override suspend fun saveAddressData(
        appNumber: String,
        borrowerId: String,
        isCoBorrower: Boolean,
        entity: AddressDataEntityImpl
    ) {
        when (isCoBorrower) {
            true -> api.saveCoBorrowerAddressData(appNumber, borrowerId, entity)
            false -> api.saveBorrowerAddressData(appNumber, borrowerId, entity)
        }
    }

    override suspend fun saveLoanPurpose(appNumber: String) =
        api.getAppraiserCompanyBy(appNumber)

    override suspend fun saveBorrowerFamilyInfo(
        appNumber: String,
        borrowerId: String,
        borrowerFamilyInfoEntity: MortgageBorrowerFamilyInfoEntity
    ) {
        val response = api.saveBorrowerFamilyInfo(
            appNumber = appNumber,
            borrowerId = borrowerId,
            borrowerFamilyInfo = borrowerFamilyInfoEntity
        )
        // This endpoint returns a Retrofit Response instead of throwing on error status, so a
        // non-2xx code is turned into an HttpException here to make failure reach the caller.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    /**
     * Served from the cached summary, so it returns null when no summary is cached or when the
     * borrower or family field is null. saveBorrowerFamilyInfo does not update this cache, so new
     * data appears only after a refetch.
     */
    override fun getBorrowerFamilyInfo(appNumber: String): MortgageBorrowerFamilyInfoEntity? {
        val loanRequestSummary = loanApplicationCache.getLoanRequestSummary(appNumber)
        return loanRequestSummary?.borrower?.family
    }

    override suspend fun refreshLoanApplication() = api.getRecommendedAppraiserCompanyList()

    override suspend fun checkApplicationSubmitted(withEquityVehicle: Boolean) {
        // The flag chooses the employee rates endpoint over the general one.
        val interestRatesEntity = if (withEquityVehicle) {
            api.getInterestRatesEmployee()
        } else {
            api.getInterestRates()
        }
        // Replaces any rates stored by an earlier call.
        interestRatesCache = interestRatesEntity
    }

    override suspend fun getLoanApplicationStatus(appNumber: String) {
        api.setStatusCodeInsuranceSelection(appNumber)
    }

    override fun getInterestRates(): InterestRatesEntity? = interestRatesCache

    /**
     * Returns the cached summary when present and fetches from the network only when the cache has
     * none for this appNumber.
     */
    override suspend fun cancelLoanApplication(appNumber: String): LoanRequestSummaryEntity =
        loanApplicationCache.getLoanRequestSummary(appNumber) ?: fetchLoanApplication(appNumber)
}
