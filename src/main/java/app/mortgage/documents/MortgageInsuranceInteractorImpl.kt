/*
 * Loads mortgage insurance data from the repository and turns it into the presentation model. The
 * picture URL is built from the configured base URL, the header type is chosen from the contracts,
 * and the contracts are mapped into details by the injected mapper.
 */
package app.mortgage.documents

import sybeza.insurance.InsuranceDetailsMapper
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sybeza.UrlProviderActions
import ru.telvoro.sybeza.domain.entity.insurance.MortgageInsuranceEntity
import ru.telvoro.sybeza.domain.interaction.MortgageInsuranceInteractor
import ru.telvoro.sybeza.domain.repo.MortgageInsuranceRepository
import ru.telvoro.sybeza.presentation.model.insurance.MortgageInsurance

/** @see MortgageInsuranceInteractor */
internal class MortgageInsuranceInteractorImpl(
    private val repository: MortgageInsuranceRepository,
    private val resourceManager: ResourceManager,
    private val urlProviderActions: UrlProviderActions,
    private val mapper: InsuranceDetailsMapper
) : MortgageInsuranceInteractor {

    /**
     * Returns the repository's insurance offers unchanged.
     */
    override suspend fun calculateInsurance(applicationId: String) =
        repository.getInsuranceOffers(applicationId)

    override suspend fun loadInsuranceInfo(applicationId: String): MortgageInsurance {
        val insurance: MortgageInsuranceEntity = repository.calculateInsurance(applicationId)
        // Used only as a flag below: it is non-null when at least one contract has a scheduled
        // payment.
        val insuranceToClient = insurance.insuranceContracts.firstNotNullOfOrNull { it.scheduledPayment }
        val imageUrl = with(urlProviderActions.getUrl()) {
            "$this/import/product/loan/loan.${insurance.insurancePicture}.jpg"
        }
        // For example, two contracts where any one has a scheduled payment give the first
        // contract's type. A single contract, or contracts with no payment, give the generic
        // header string.
        val insuranceType = if (insurance.insuranceContracts.size > 1 && insuranceToClient != null) {
            insurance.insuranceContracts.first().type
        } else {
            resourceManager.getString(SybeZaStringIds.sybeza_insurance_header)
        }
        val insuranceDetails = mapper.map(insurance.insuranceContracts)
        return MortgageInsurance(
            picture = imageUrl,
            type = insuranceType,
            details = insuranceDetails,
            insuranceContracts = insurance.insuranceContracts,
        )
    }
}
