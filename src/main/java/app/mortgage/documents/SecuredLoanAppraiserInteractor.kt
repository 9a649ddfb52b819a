/*
 * Serves the appraiser company directory, taken from DirectoryCache or, when the cache holds null,
 * fetched from the repository and cached. From that list it builds a city list with two fixed
 * cities first, filters company records by city, and finds the company saved for an application.
 * Saving or loading a selection publishes a PledgeAppraisingInfo on securedLoanFlow.
 * submitSecuredLoan emits on approvedLoanFlow.
 */
package app.mortgage.documents

import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.sybeza.data.cache.DirectoryCache
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyInfoEntity
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyListEntity
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyRequestEntity
import ru.telvoro.sybeza.domain.interaction.SecuredLoanApprovedInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.securedloan.PledgeAppraisingInfo

internal class SecuredLoanAppraiserInteractor(
    private val repo: MortgageLoanApplicationRepository,
    private val directoryCache: DirectoryCache
) : SecuredLoanApprovedInteractor {

    /**
     * A default MutableSharedFlow has no replay or buffer, so emit waits for current collectors,
     * and a value emitted with no collector is dropped.
     */
    private val pledgeInfoFlow: MutableSharedFlow<PledgeAppraisingInfo> = MutableSharedFlow()
    private val loadingFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    override val approvedLoanFlow: SharedFlow<Boolean>
        get() = loadingFlow.asSharedFlow()

    override val securedLoanFlow: SharedFlow<PledgeAppraisingInfo>
        get() = pledgeInfoFlow.asSharedFlow()

    override suspend fun loadApprovedLoan(city: String?): List<String> {
        val data = directoryCache.appraiserCompanies ?: fetchCompanies()

        val cities = data.records.mapNotNull { it.city }

        // Moscow and Saint Petersburg always come first, the rest follow sorted
        val preselectedCities = arrayOf(CITY_MOSCOW, CITY_SPB).map { it.lowercase(Locale.ROOT) }
        // Example: record cities [Тверь, москва, Тверь, Казань] give [Казань, Тверь]. The
        // lowercase check drops москва because the constant spelling is added in front.
        val filteredCities = cities.distinct().sorted().filterNot { it.lowercase(Locale.ROOT) in preselectedCities }

        // The two fixed cities are listed even when no record names them.
        val newCitiesList = mutableListOf(CITY_MOSCOW, CITY_SPB)
        newCitiesList.addAll(filteredCities)

        if (!city.isNullOrEmpty()) {
            // contains is a case-sensitive substring match, so "Санкт" keeps Санкт-Петербург but
            // "москва" keeps nothing.
            val newCitiesList1 = newCitiesList.filter { it.contains(city) }
            return newCitiesList1
        }
        return newCitiesList
    }

    override suspend fun submitSecuredLoan() {
        loadingFlow.emit(false)
    }

    override suspend fun deleteApprovedLoan(city: String?): AppraiserCompanyListEntity? {
        val data = directoryCache.appraiserCompanies ?: fetchCompanies()

        if (!city.isNullOrEmpty()) {
            val records = data.records
            // Exact, case-sensitive equality, unlike the substring match in loadApprovedLoan. A
            // null or empty city returns the whole list.
            val filteredRecords = records.filter { it.city == city }
            return AppraiserCompanyListEntity(records = filteredRecords)
        }

        return data
    }

    override suspend fun saveAppraiserCompanyInfo(applicationId: String, data: AppraiserCompanyInfoEntity) {
        val request = AppraiserCompanyRequestEntity(
            pledge = AppraiserCompanyRequestEntity.Pledge(appraiserCompanyId = data.id)
        )
        repo.saveAppraiserCompany(applicationId, request)

        // Emits only after saveAppraiserCompany returns, so a thrown failure publishes nothing. A
        // null city becomes an empty string.
        val appraisingInfo = PledgeAppraisingInfo(data.city.orEmpty(), data)
        pledgeInfoFlow.emit(appraisingInfo)
    }

    override suspend fun loadAppraiserCompanyInfo(applicationId: String) {
        val data = directoryCache.appraiserCompanies ?: fetchCompanies()

        val pledge = repo.saveLoanPurpose(applicationId)
        // A null pledge yields a null id for the lookup below.
        val pledgeId = pledge.pledge?.appraiserCompanyId

        // Выдернуть из закэшированного списка Пойнты оценки и отобразить их на UI
        val company: AppraiserCompanyInfoEntity? = data.records.find { it.id == pledgeId }

        company?.let {
            // return leaves the method without emitting when the matched company has no city,
            // whereas saveAppraiserCompanyInfo substitutes an empty string.
            val appraisingInfo = PledgeAppraisingInfo(company.city ?: return, company)
            pledgeInfoFlow.emit(appraisingInfo)
        }
    }

    /**
     * Always calls the repository and stores the result, so later calls in this class take the
     * cached list.
     */
    suspend fun fetchCompanies(): AppraiserCompanyListEntity {
        val result = repo.refreshLoanApplication()
        directoryCache.saveAppraiserCompanies(result)
        return result
    }

    companion object {
        private const val CITY_MOSCOW = "Москва"
        private const val CITY_SPB = "Санкт-Петербург"
    }
}
