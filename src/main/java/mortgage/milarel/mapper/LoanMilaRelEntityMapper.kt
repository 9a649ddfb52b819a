/*
 * Turns the editable loan form model back into a MortgageMilaRelEntity: the chosen terms are
 * copied field by field, the loan amount is recomputed by MilaRelInteractor.calculateLimit from
 * the purchase, pledge and contribution inputs, and empty numeric form fields become 0 so the
 * contribution, pledge and period values are never null.
 */
package mortgage.milarel.mapper

import java.time.Month
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.interaction.MilaRelInteractor
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel

/**
 * This reverses LoanMilaRelMapper, but years go back to months by multiplying, so 2 years
 * becomes 24 months and any dropped months stay lost.
 */
class LoanMilaRelEntityMapper(
    private val interactor: MilaRelInteractor,
) : CoreMapper<LoanMilaRelModel, MortgageMilaRelEntity> {

    /**
     * Every selectedTerms property is read with a safe call, so a model with no selected terms
     * yields null purpose, realty type and flags, and whatToRefinance is then null too because the
     * purpose check fails.
     */
    override fun map(from: LoanMilaRelModel): MortgageMilaRelEntity {
        // whatToRefinance is only ever MORTGAGE or null, set just when the purpose is REFINANCE;
        // Month.entries.size is 12, so 3 years gives 36 months and an empty period field gives 0.
        return MortgageMilaRelEntity(
            purpose = from.selectedTerms?.purpose,
            realtyType = from.selectedTerms?.realtyType,
            whereToBuy = from.selectedTerms?.whereToBuy,
            hasAlreadyUsedMaternityCapital = from.selectedTerms?.hasAlreadyUsedMaternityCapital,
            singleOwner = from.selectedTerms?.singleOwner,
            wasMarried = from.selectedTerms?.wasMarried,
            refinancingLoanPurpose = from.selectedTerms?.refinancingLoanPurpose,
            whatToRefinance = MortgageMilaRelEntity.WhatToRefinance.MORTGAGE
                .takeIf { from.selectedTerms?.purpose == MortgageMilaRelEntity.Purpose.REFINANCE },
            useMaternityCapital = from.useMaternityCapitalField.value,
            pledgeRegionId = from.pledgeRegionField.value?.id,
            insuranceType = from.servicesModel.insuranceType,
            appraisalReportType = from.servicesModel.appraisalReportType,
            amount = interactor.calculateLimit(
                purpose = from.selectedTerms?.purpose,
                purchaseAmount = from.amountField.value ?: 0L,
                pledgeAmount = from.pledgeAmountField.value ?: 0L,
                contributionAmount = from.contributionAmountField.value ?: 0L,
            ),
            initialContributionAmount = from.contributionAmountField.value ?: 0L,
            // Credit period is stored in months
            creditPeriod = (from.creditPeriodInYearsField.value ?: 0) * Month.entries.size,
            pledgeAmount = from.pledgeAmountField.value ?: 0L,
        )
    }
}
