/*
 * Supplies purpose-dependent rules and texts for choosing loan terms. It decides which purposes
 * count as supported, enabled or available, derives the term length from a birth date, picks
 * localized titles, and computes the limit. buildMilaRel merges a term selection into an existing
 * entity according to the purpose. loadDefaultMilaRel falls back to defaults when the repository
 * returns nothing. Two flows are held and handed out in mutable form, so callers emit and collect
 * on them directly, and this class never emits itself.
 */
package app.mortgage.documents

import app.connection.StringUtils
import app.datetime.DateFormats
import app.flow.MutableEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sybeza.ConfigsActions
import ru.telvoro.sybeza.domain.entity.DefaultMilaRelEntity
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.Purpose
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.Purpose.BUY_REALTY
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.Purpose.REFINANCE
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.RealtyType.APARTMENT
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.RealtyType.FLAT
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.RealtyType.SECONDARY_BUILDING
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.WhereToBuy.FLAT_IN_NEW_BUILDING
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntity
import ru.telvoro.sybeza.domain.interaction.MilaRelInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel.ServicesModel
import java.time.LocalDate
import java.time.Period

internal class MilaRelInteractorImpl(
    private val loanApplicationRepository: MortgageLoanApplicationRepository,
    private val resourceManager: ResourceManager,
    private val configActions: ConfigsActions
) : MilaRelInteractor {

    private val requestChannel: MutableSharedFlow<LoanMilaRelModel?> = MutableSharedFlow()

    private val responseChannel: MutableEventFlow<MortgageMilaRelEntity.AppraisalReportType> = MutableEventFlow()

    override fun isPurposeSupported(purpose: Purpose?): Boolean {
        // Both conditions must hold, the config flag and the purpose, and a null purpose is
        // treated like BUY_REALTY.
        val isIssueOtp = configActions.isOtpV2Enabled()
        return isIssueOtp && (purpose == null || purpose == BUY_REALTY)
    }

    override fun isPurposeEnabled(purpose: Purpose?): Boolean {
        return purpose == null || purpose == BUY_REALTY
    }

    /**
     * The result is true only for the two pledge-based purposes, so no purpose is both enabled and
     * available.
     */
    override fun isPurposeAvailable(purpose: Purpose?): Boolean {
        return purpose == GET_LOAN_UNDER_BAIL || purpose == REFINANCE
    }

    override fun getTermMonths(birthDate: String?, purpose: Purpose?): Int {
        // Under bail the term is capped at 20 years, and every other purpose, including null, at
        // 30.
        val maxMilaRelYears = if (purpose == GET_LOAN_UNDER_BAIL) {
            20
        } else {
            30
        }
        // Years left until age 64, capped by the maximum for the purpose
        return if (StringUtils.isNotNullOrEmpty(birthDate)) {
            // Period.between gives completed years of age. At age 40 the result is min(24, 30) =
            // 24 for a purchase and min(24, 20) = 20 under bail. A date not matching isoDateFormat
            // after trimming makes LocalDate.parse throw.
            minOf(64 - Period.between(LocalDate.parse(birthDate?.trim(), DateFormats.isoDateFormat), LocalDate.now()).years, maxMilaRelYears)
        } else {
            maxMilaRelYears
        }
    }

    override fun getPurposeTitle(purpose: Purpose?): String {
        // Refinancing asks for the remaining balance, and every other purpose asks for the credit
        // amount.
        return if (purpose == REFINANCE) {
            resourceManager.getString(SybeZaStringIds.sybeza_credit_terms_credit_balance_input_placeholder)
        } else {
            resourceManager.getString(SybeZaStringIds.sybeza_credit_terms_credit_amount_input_placeholder)
        }
    }

    override fun getPurposeDescription(purpose: Purpose?): String {
        // Pledge-based purposes use the "your pledge" wording, and the rest use the plain pledge
        // wording.
        return if (purpose == GET_LOAN_UNDER_BAIL || purpose == REFINANCE) {
            resourceManager.getString(SybeZaStringIds.sybeza_credit_terms_your_pledge_amount_input_placeholder)
        } else {
            resourceManager.getString(SybeZaStringIds.sybeza_credit_terms_pledge_amount_input_placeholder)
        }
    }

    override fun getServicesText(servicesModel: ServicesModel): String? {
        // The text appears only after both an insurance type and an appraisal report type are
        // chosen, and otherwise it is null.
        return if (servicesModel.insuranceType != null && servicesModel.appraisalReportType != null) {
            resourceManager.getString(SybeZaStringIds.sybeza_credit_terms_services_selected_detail_cell_description)
        } else {
            null
        }
    }

    override fun getMilaRelDescription(entity: MortgageMilaRelEntity?): String? {
        return when (entity?.purpose) {
            GET_LOAN_UNDER_BAIL -> resourceManager.getString(
                SybeZaStringIds.sybeza_term_selection_purpose_option_get_loan_under_bail_title
            )

            REFINANCE -> resourceManager.getString(
                SybeZaStringIds.sybeza_term_selection_purpose_option_refinance_title
            )

            BUY_REALTY -> {
                // Any whereToBuy other than FLAT_IN_NEW_BUILDING, null included, takes the
                // secondary-market branch. SECONDARY_BUILDING maps to the same string in both
                // branches.
                val resource = if (entity?.whereToBuy == FLAT_IN_NEW_BUILDING) {
                    when (entity?.realtyType) {
                        FLAT -> SybeZaStringIds.sybeza_credit_terms_buy_realty_flat_in_new_building
                        APARTMENT -> SybeZaStringIds.sybeza_credit_terms_buy_realty_apartment_in_new_building
                        SECONDARY_BUILDING -> SybeZaStringIds.sybeza_credit_terms_buy_realty_secondary_building
                        else -> null
                    }
                } else {
                    when (entity?.realtyType) {
                        FLAT -> SybeZaStringIds.sybeza_credit_terms_buy_realty_flat_in_secondary_building
                        APARTMENT -> SybeZaStringIds.sybeza_credit_terms_buy_realty_apartment_in_secondary_building
                        SECONDARY_BUILDING -> SybeZaStringIds.sybeza_credit_terms_buy_realty_secondary_building
                        else -> null
                    }
                }
                // An unmatched realty type yields null rather than an empty string.
                if (resource != null) {
                    resourceManager.getString(resource)
                } else {
                    null
                }
            }

            else -> null
        }
    }

    /**
     * The mutable instance itself is returned, so callers can both emit into it and collect from
     * it.
     */
    override fun getMilaRelState(): MutableEventFlow<MortgageMilaRelEntity.AppraisalReportType> {
        return responseChannel
    }

    /**
     * The mutable instance itself is returned, so every caller shares this one flow of request
     * models.
     */
    override fun getMilaRelFlow(): MutableSharedFlow<LoanMilaRelModel?> {
        return requestChannel
    }

    /**
     * Fields not named in a branch keep their values from milaRel. A purchase clears the
     * ownership, marriage and refinance fields and resets the pledge to the default. A loan under
     * bail drops whereToBuy, turns off maternity capital use and resets the initial contribution.
     * Refinancing drops the realty type and fixes the refinance target to MORTGAGE. A null or
     * other purpose throws.
     */
    override fun buildMilaRel(termSelection: TermSelectionEntity, milaRel: MortgageMilaRelEntity, defaultMilaRelEntity: DefaultMilaRelEntity): MortgageMilaRelEntity {
        return when (termSelection.purpose) {
            BUY_REALTY -> milaRel.copy(
                realtyType = termSelection.realtyType,
                whereToBuy = termSelection.whereToBuy,
                purpose = termSelection.purpose,
                hasAlreadyUsedMaternityCapital = false,
                singleOwner = null,
                wasMarried = null,
                refinancingLoanPurpose = null,
                whatToRefinance = null,
                pledgeAmount = defaultMilaRelEntity.pledgeAmount
            )

            GET_LOAN_UNDER_BAIL -> milaRel.copy(
                realtyType = termSelection.realtyType,
                whereToBuy = null,
                hasAlreadyUsedMaternityCapital = termSelection.hasAlreadyUsedMaternityCapital,
                singleOwner = termSelection.singleOwner,
                wasMarried = termSelection.wasMarried,
                refinancingLoanPurpose = null,
                whatToRefinance = null,
                useMaternityCapital = false,
                purpose = termSelection.purpose,
                initialContributionAmount = defaultMilaRelEntity.initialContributionAmount
            )

            REFINANCE -> milaRel.copy(
                purpose = termSelection.purpose,
                realtyType = null,
                whereToBuy = termSelection.whereToBuy,
                hasAlreadyUsedMaternityCapital = termSelection.hasAlreadyUsedMaternityCapital,
                singleOwner = null,
                wasMarried = null,
                refinancingLoanPurpose = termSelection.refinancingLoanPurpose,
                whatToRefinance = MortgageMilaRelEntity.WhatToRefinance.MORTGAGE,
                useMaternityCapital = false,
            )

            else -> throw IllegalArgumentException("Purpose ${termSelection.purpose} is not supported yet")
        }
    }

    override suspend fun loadDefaultMilaRel(applicationId: String, defaultMilaRel: DefaultMilaRelEntity): MortgageMilaRelEntity {
        // The repository result for the application with its flag set to true is used as is. When
        // it is null, a new entity is built from four default values, and its other fields keep
        // the constructor's defaults.
        val calculatedLoanDetails = loanApplicationRepository.updateApplicationFlag(applicationId, true)
        return calculatedLoanDetails ?: MortgageMilaRelEntity(
            amount = defaultMilaRel.amount,
            initialContributionAmount = defaultMilaRel.initialContributionAmount,
            creditPeriod = defaultMilaRel.creditPeriod,
            pledgeAmount = defaultMilaRel.pledgeAmount
        )
    }

    override fun calculateLimit(purpose: Purpose?, personalLimit: Long, propertyEstimation: Long, ownOffer: Long): Long {
        // A null purpose also takes this branch. With an estimation of 10 000 000 and an own offer
        // of 2 000 000 the limit is 8 000 000, and an offer above the estimation gives 0.
        return if (purpose != GET_LOAN_UNDER_BAIL && purpose != REFINANCE) {
            maxOf((propertyEstimation - ownOffer), 0L)
        } else {
            // Pledge-based purposes ignore the estimation and the offer, and return the personal
            // limit unchanged.
            personalLimit
        }
    }
}
