/*
 * Immutable state of a loan form in which each input is a nested data class that holds an optional
 * raw value, its display text and an optional error message; because these are data classes, an
 * updated state can be made with copy.
 */
package ru.telvoro.sybeza.presentation.model.milarel

import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.MortgageDirectoryPledgeRegionsEntity
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntity

/**
 * Every property has a default, so LoanMilaRelModel() gives a form whose raw values are null, with
 * isValid true and creditPeriodMax 20.
 */
data class LoanMilaRelModel(
    val purposeField: PurposeField = PurposeField(),
    val pledgeRegionField: PledgeRegionField = PledgeRegionField(),
    val amountField: NumberField = NumberField(),
    val pledgeAmountField: NumberField = NumberField(),
    val contributionAmountField: NumberField = NumberField(),
    val creditPeriodInYearsField: CreditPeriodField = CreditPeriodField(),
    val useMaternityCapitalField: UseMaternityCapitalField = UseMaternityCapitalField(),
    val servicesField: ServicesField = ServicesField(),
    val servicesModel: ServicesModel = ServicesModel(),
    val selectedTerms: TermSelectionEntity? = null,
    val isValid: Boolean = true,
    val creditPeriodMax: Int = 20
) {
    data class PurposeField(
        val valueFormatted: String? = null,
        val textError: String? = null
    )

    data class PledgeRegionField(
        val value: MortgageDirectoryPledgeRegionsEntity.PledgeRegionItem? = null,
        val valueFormatted: String? = null,
        val textError: String? = null
    )

    /**
     * Shared by the amount, pledge amount and contribution fields; visible defaults to true, so
     * each of them shows unless a copy sets it to false.
     */
    data class NumberField(
        val value: Long? = null,
        val valueFormatted: String? = null,
        val textError: String? = null,
        val helpText: String? = null,
        val placeholder: String? = null,
        val visible: Boolean = true
    )

    /**
     * Unlike NumberField, the value is an Int and there is no help text, placeholder or visibility
     * flag.
     */
    data class CreditPeriodField(
        val value: Int? = null,
        val valueFormatted: String? = null,
        val textError: String? = null
    )

    /**
     * The value is a non-null Boolean that starts at false, so this field has no unset state and
     * no error text.
     */
    data class UseMaternityCapitalField(
        val value: Boolean = false,
        val visible: Boolean = true
    )

    data class ServicesField(
        val valueFormatted: String? = null,
        val textError: String? = null
    )

    /**
     * Holds the chosen appraisal report and insurance types, both null by default, apart from
     * servicesField, which holds only strings.
     */
    data class ServicesModel(
        val appraisalReportType: MortgageMilaRelEntity.AppraisalReportType? = null,
        val insuranceType: MortgageMilaRelEntity.InsuranceType? = null,
    )
}
