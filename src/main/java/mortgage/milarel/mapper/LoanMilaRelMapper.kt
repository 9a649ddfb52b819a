/*
 * Builds the editable loan form model from a stored MortgageMilaRelEntity. The pledge region id is
 * looked up in the directory repository's list, the stored month count is turned into whole years,
 * and each field's availability and hint text come from MilaRelInteractor checks on the purpose;
 * the source entity is kept as savedTerms.
 */
package mortgage.milarel.mapper

import app.ui.compose19.orZero
import java.time.Month
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.getLocalizedLocation
import ru.telvoro.sybeza.domain.interaction.MilaRelInteractor
import ru.telvoro.sybeza.domain.repo.MortgageDirectoryRepository
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel

class LoanMilaRelMapper(
    private val interactor: MilaRelInteractor,
    private val directoryRepository: MortgageDirectoryRepository,
) : CoreMapper<MortgageMilaRelEntity, LoanMilaRelModel> {

    override fun map(from: MortgageMilaRelEntity): LoanMilaRelModel {
        // Integer division truncates here, so 30 stored months give 2 years and the 6 leftover
        // months are dropped; a null period gives 0.
        val creditPeriodInYears: Int
        val regionId = from.pledgeRegionId
        // The region list is fetched on every map call rather than held by the mapper.
        val allPledgeRegions = directoryRepository.getPledgeRegions()
        // If the repository returns null, the list has no records, or no record has a matching id,
        // the region item is null and so is its localized location.
        val pledgeRegionItem = allPledgeRegions?.records?.firstOrNull { it.id == regionId }
        val insuranceType = from.insuranceType
        val appraisalReportType = from.appraisalReportType
        // One ServicesModel instance both feeds the services text and is stored on the form, so
        // the insurance and appraisal types map back unchanged.
        val servicesModel = LoanMilaRelModel.ServicesModel(
            appraisalReportType = appraisalReportType,
            insuranceType = insuranceType
        )
        // Credit period is stored in months
        creditPeriodInYears = from.creditPeriod.orZero() / Month.entries.size
        // The pledge amount field is always available, while the amount, contribution and
        // maternity capital fields each take their availability from a different interactor check
        // on the purpose.
        return LoanMilaRelModel(
            purposeField = LoanMilaRelModel.PurposeField(
                purposeTitle = interactor.getMilaRelDescription(from)
            ),
            pledgeRegionField = LoanMilaRelModel.PledgeRegionField(
                pledgeRegionItem,
                pledgeRegionItem?.getLocalizedLocation()
            ),
            amountField = LoanMilaRelModel.NumberField(
                value = from.amount,
                available = interactor.isPurposeAvailable(from.purpose),
                hint = interactor.getPurposeTitle(from.purpose),
            ),
            pledgeAmountField = LoanMilaRelModel.NumberField(
                value = from.pledgeAmount,
                available = true,
                hint = interactor.getPurposeDescription(from.purpose),
            ),
            contributionAmountField = LoanMilaRelModel.NumberField(
                value = from.initialContributionAmount,
                available = interactor.isPurposeEnabled(from.purpose),
            ),
            creditPeriodInYearsField = LoanMilaRelModel.CreditPeriodField(
                value = creditPeriodInYears,
            ),
            useMaternityCapitalField = LoanMilaRelModel.UseMaternityCapitalField(
                value = from.useMaternityCapital,
                available = interactor.isPurposeSupported(from.purpose),
            ),
            servicesField = LoanMilaRelModel.ServicesField(
                text = interactor.getServicesText(servicesModel),
            ),
            servicesModel = servicesModel,
            savedTerms = from,
        )
    }
}
