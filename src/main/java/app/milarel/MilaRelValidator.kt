/*
 * Validates mortgage inputs: loan amount, down payment, property price and term. Each method
 * returns a localized error message, or null when the value passes. Every method checks emptiness
 * first, so null or zero gives the fill-in message; it then checks the lower bound and then the
 * upper bound, so only the first failing rule is reported. Limits depend on the purpose, the
 * realty type and the useMat flag. Messages come from resourceManager, with amounts formatted by
 * formatAmount.
 */
package app.milarel

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil
import kotlin.math.min

import ru.telvoro.uiext.formatAmount
import app.validation.text.TextValidator
import app.view.helpers.UiHelpers
import sybeza.resources.SybeZaStringIds.sybeza_common_please_fill_error_text
import sybeza.resources.SybeZaStringIds.sybeza_credit_terms_lt_initial_contribution_error
import sybeza.resources.SybeZaStringIds.sybeza_credit_terms_max_amount_error
import sybeza.resources.SybeZaStringIds.sybeza_credit_terms_max_term_in_year_error
import sybeza.resources.SybeZaStringIds.sybeza_credit_terms_min_amount_error
import sybeza.resources.SybeZaStringIds.sybeza_credit_terms_min_term_in_year_error
import sybeza.resources.SybeZaStringIds.sybeza_credit_terms_mt_initial_contribution_error
import sybeza.resources.SybeZaStringIds.sybeza_credit_terms_unable_to_offer_a_mortgage_error

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity

/**
 * A call's result depends only on its arguments and the strings that resourceManager returns.
 */
class MilaRelValidator(
    internal val commonValidator: TextValidator,
    internal val resourceManager: ResourceManager,
) {

    /**
     * The minimum is 1,500,000 for every purpose. For the two pledge-based purposes, the cap is
     * the smaller of the pledge value times the loan-to-value share and the absolute cap; any
     * other purpose, including null, uses the absolute cap alone.
     */
    fun validateLoanAmount(
        purpose: MortgageMilaRelEntity.Purpose?,
        amount: Long?,
        pledgeAmount: Long?,
        type: MortgageMilaRelEntity.RealtyType?,
        useMat: Boolean,
    ): String? {
        val maxLoanAmount: Long
        return when {
            purpose == MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL || purpose == MortgageMilaRelEntity.Purpose.REFINANCE -> {
                // The share is 0.85 for refinance whatever the realty type, 0.7 for an apartment
                // under bail, and 0.75 for any other type under bail.
                val ltv = when {
                    purpose == MortgageMilaRelEntity.Purpose.REFINANCE -> 0.85
                    type == MortgageMilaRelEntity.RealtyType.APARTMENT -> 0.7
                    else -> 0.75
                }
                // Setting useMat raises the absolute cap from 20,000,000 to 30,000,000.
                maxLoanAmount = if (useMat) 30_000_000 else 20_000_000
                val maxLoanUnderPledge: Long =
                    BigDecimal((pledgeAmount ?: 0L) * ltv).setScale(0, RoundingMode.HALF_UP).toLong()
                // The cap shown is the lower of the two limits. For example, a refinance pledge of
                // 40,000,000 gives 34,000,000, but with useMat the shown cap is 30,000,000.
                val minDisplayLoanAmount = min(maxLoanUnderPledge, maxLoanAmount)
                when {
                    // Negative amounts are not caught here; they fall into the minimum-amount
                    // error instead.
                    amount == null || amount == 0L -> resourceManager.getString(sybeza_common_please_fill_error_text)
                    amount < 1_500_000L -> resourceManager.getFormattedString(
                        sybeza_credit_terms_min_amount_error,
                        formatAmount(1_500_000L.toBigDecimal())
                    )
                    amount > minDisplayLoanAmount -> resourceManager.getFormattedString(
                        sybeza_credit_terms_max_amount_error,
                        formatAmount(minDisplayLoanAmount.toBigDecimal())
                    )
                    else -> null
                }

            }
            else -> {
                maxLoanAmount = if (useMat) 30_000_000 else 20_000_000
                when {
                    amount == null || amount == 0L -> resourceManager.getString(sybeza_common_please_fill_error_text)
                    amount < 1_500_000L -> resourceManager.getFormattedString(
                        sybeza_credit_terms_min_amount_error,
                        formatAmount(1_500_000L.toBigDecimal())
                    )
                    amount > maxLoanAmount -> resourceManager.getFormattedString(
                        sybeza_credit_terms_max_amount_error,
                        formatAmount(maxLoanAmount.toBigDecimal())
                    )
                    else -> null
                }
            }
        }
    }

    /**
     * The down payment must be at least a percentage of the price. That is 20% for an apartment,
     * 30% for a secondary building with useMat, 40% for one without, and 20% for any other or null
     * type.
     */
    fun validateInitialContribution(
        type: MortgageMilaRelEntity.RealtyType?,
        amount: Long?,
        objectPrice: Long?,
        useMat: Boolean,
    ): String? {
        val percentage = when {
            useMat && type == MortgageMilaRelEntity.RealtyType.APARTMENT -> 20
            useMat && type == MortgageMilaRelEntity.RealtyType.SECONDARY_BUILDING -> 30
            !useMat && type == MortgageMilaRelEntity.RealtyType.APARTMENT -> 20
            !useMat && type == MortgageMilaRelEntity.RealtyType.SECONDARY_BUILDING -> 40
            else -> 20
        }

        // The minimum is rounded up. A price of 5,000,001 at 20% gives 1,000,000.2, which becomes
        // 1,000,001. The upper bound leaves at least 1,500,000 to borrow, so a price of 5,000,000
        // allows at most 3,500,000.
        val minByPercentage = objectPrice?.let { ceil(percentage / 100.0 * it) }
        val maxBySum = objectPrice?.let { it - 1_500_000L }

        // A null objectPrice skips both bound checks. A price below 1,500,000 makes maxBySum
        // negative, so any amount that meets the percentage minimum is then rejected as too high.
        return when {
            amount == null || amount == 0L -> resourceManager.getString(sybeza_common_please_fill_error_text)
            minByPercentage != null && amount < minByPercentage -> resourceManager.getFormattedString(
                sybeza_credit_terms_lt_initial_contribution_error,
                formatAmount(minByPercentage.toLong().toBigDecimal())
            )
            maxBySum != null && amount > maxBySum -> resourceManager.getFormattedString(
                sybeza_credit_terms_mt_initial_contribution_error,
                formatAmount(maxBySum.toBigDecimal())
            )
            else -> null
        }
    }

    /**
     * Checks the property price. The minimum is 2,200,000 for an apartment under bail, 2,000,000
     * for other types under bail, and 1,875,000 for any other or null purpose. The maximum is
     * 100,000,000 under bail and 80,000,000 otherwise. It reuses the loan amount message ids.
     */
    fun validateLoanLimits(
        objectPrice: Long?,
        purpose: MortgageMilaRelEntity.Purpose?,
        type: MortgageMilaRelEntity.RealtyType?,
    ): String? {
        val min: Long = when (purpose) {
            MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL -> when (type) {
                MortgageMilaRelEntity.RealtyType.APARTMENT -> 2_200_000
                else -> 2_000_000
            }
            else -> 1_875_000
        }
        val max: Long = when (purpose) {
            MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL -> 100_000_000
            else -> 80_000_000
        }

        return when {
            objectPrice == null || objectPrice == 0L -> resourceManager.getString(sybeza_common_please_fill_error_text)
            objectPrice < min -> resourceManager.getFormattedString(
                sybeza_credit_terms_min_amount_error,
                formatAmount(min.toBigDecimal())
            )
            objectPrice > max -> resourceManager.getFormattedString(
                sybeza_credit_terms_max_amount_error,
                formatAmount(max.toBigDecimal())
            )
            else -> null
        }
    }

    /**
     * The term is in years, with a fixed minimum of 3 and a maximum of maxTerm. When pluralYears
     * yields an empty string for maxTerm, the general unable-to-offer message replaces the
     * maximum-term message.
     */
    fun validateTerm(maxTerm: Int, term: Int?): String? {
        return when {
            term == null || term == 0 -> resourceManager.getString(sybeza_common_please_fill_error_text)
            term < 3 -> resourceManager.getFormattedString(
                sybeza_credit_terms_min_term_in_year_error,
                UiHelpers.pluralYears(3, resourceManager)
            )
            term > maxTerm -> UiHelpers.pluralYears(maxTerm, resourceManager).takeIf { it.isNotEmpty() }?.let {
                resourceManager.getFormattedString(
                    sybeza_credit_terms_max_term_in_year_error,
                    it
                )
            } ?: resourceManager.getString(
                sybeza_credit_terms_unable_to_offer_a_mortgage_error
            )
            else -> null
        }
    }
}
