/*
 * Searches companies by the query text. When a usable match exists and the form is not in reduced
 * mode, it maps the first match's employee count and activity codes into company details, stores
 * the resulting company sizes in state, and then applies the organization with those details.
 * Otherwise it applies the organization with no details.
 */
package loanform

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.teldedex.domain.entity.CompanyDetailsMappingRequest
import ru.telvoro.teldedex.presentation.model.CompanySizeState
import ru.telvoro.teldedex.presentation.model.EmployerState

class CompanyDetailsLoader(
    private val owner: EmployerFormViewModel,
    private val query: String,
    private val organization: Dadata.Organization,
) {
    suspend fun load() {
        val allResults = owner.dadataActions.searchCompany(query)
        // Matches without a name or a tax number are dropped, so the first remaining entry always
        // has both.
        val results = allResults.filter { it.name != null && it.inn != null }
        if (results.isEmpty()) {
            owner.applyCompanyData(organization, null)
            return
        }
        if (owner.stateData.isReduced) {
            owner.applyCompanyData(organization, null)
            return
        }
        if (results.isEmpty() || owner.stateData.isReduced) return
        val org = results[0]
        val details = owner.interactor.mapCompanyDetails(
            CompanyDetailsMappingRequest(
                employeesCount = org.employeeCount?.toString(),
                okved = org.okved,
                okvedTypeRaw = org.okvedType,
            )
        )
        owner.updateState(
            owner.currentState().copy(
                companySize = CompanySizeState.CompanySizeSelected(
                    companySizeList = details.companySizes,
                ),
            ),
        )
        owner.applyCompanyData(organization, details)
    }
}
