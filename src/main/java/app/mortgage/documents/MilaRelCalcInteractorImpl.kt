/*
 * Computes a mortgage loan preview for an amount, term and optional insurance type: the effective
 * annual rate, the monthly annuity payment and an insurance total. calculateMilaRelFor looks up
 * the rate in the repository's interest rates by the application's purpose, place of purchase and
 * realty type, then delegates to calculateMilaRel. The remaining methods answer purpose and term
 * questions by combining the purpose with the summary interactor's validity check.
 */
package app.mortgage.documents

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Month
import kotlin.math.pow
import app.logging2.LoggerHolder
import app.ui.compose19.orZero
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.InsuranceType
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.Purpose
import ru.telvoro.sybeza.domain.entity.milarel.MilaRelCalcEntity
import ru.telvoro.sybeza.domain.entity.milarel.InsuranceAttributesEntity
import ru.telvoro.sybeza.domain.entity.milarel.InterestRatesEntity.Rate
import ru.telvoro.sybeza.domain.entity.milarel.findRate
import ru.telvoro.sybeza.domain.entity.milarel.getRate
import ru.telvoro.sybeza.domain.interaction.MilaRelCalcInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository

class MilaRelCalcInteractorImpl(
    private val loanApplicationRepository: MortgageLoanApplicationRepository,
    private val summaryInteractor: SummaryInteractor,
) : MilaRelCalcInteractor {

    override fun calculateMilaRel(
        amount: Long,
        rate: Rate?,
        periodCount: Int,
        insuranceType: InsuranceType?,
    ): MilaRelCalcEntity {
        if (rate == null) {
            return MilaRelCalcEntity()
        }

        // Negative amounts are clamped to zero, so every later figure is computed from a
        // non-negative amount.
        val validAmount = if (amount < 0) 0L else amount

        // Interest rates are fetched only when an insurance type is given, and the tariff falls
        // back to 0.0 if the rates or their insurance part are missing. Property insurance raises
        // the rate by one percentage point; complex insurance leaves it unchanged.
        val insuranceAttributes = insuranceType?.let {
            val rates = loanApplicationRepository.getInterestRates()
            val tariffRate: Double
            val rateIncrease: Double
            when (it) {
                InsuranceType.COMPLEX -> {
                    tariffRate = rates?.insurance?.complexRate ?: 0.0
                    rateIncrease = 0.0
                }

                InsuranceType.PROPERTY -> {
                    tariffRate = rates?.insurance?.propertyRate ?: 0.0
                    rateIncrease = 1.0
                }
            }

            InsuranceAttributesEntity(
                it,
                tariffRate,
                rateIncrease,
            )
        }

        // A non-null result from the amount-based restrictions replaces the base rate and also
        // marks the result as non-default further down.
        val maxSum: Double? = rate.rateRestrictions.findRate(validAmount)

        val resultValue = (maxSum ?: rate.baseRate) + (insuranceAttributes?.rateIncrease ?: 0.0)
        // Converts the annual percentage into a monthly fraction, since Month.values() has 12
        // entries: for example, 12.0 gives 12 / 100 / 12 = 0.01.
        val r = resultValue / 100 / Month.values().size

        // Annuity payment: amount * r / (1 - (1 + r)^(1 - n))
        val minimumPayment =
            if (periodCount == 0) {
                0L
            } else {
                // BigDecimal rejects NaN and infinite doubles, so a zero denominator, as with
                // periodCount 1 (exponent 0) or r equal to 0, lands in the catch and yields 0.
                try {
                    val numerator = validAmount * r
                    val dominator = 1 - (1 + r).pow((1 - periodCount).toDouble())
                    BigDecimal(numerator / dominator).setScale(0, RoundingMode.HALF_UP).toLong()
                } catch (e: Exception) {
                    LoggerHolder.logWarn(e)
                    0L
                }
            }

        // Applies the tariff percentage to the amount grown by one year of the effective rate:
        // averageTarif 1, resultValue 10 and amount 1,000,000 give 0.01 * 1.1 * 1,000,000 =
        // 11,000.
        val totalInsuranceForValidAmount =
            (insuranceAttributes?.averageTarif ?: 0.0) / 100 * ((resultValue / 100 + 1) * validAmount)

        val totalInsuranceRange =
            try {
                BigDecimal(totalInsuranceForValidAmount).setScale(0, RoundingMode.HALF_UP).toLong()
            } catch (e: Exception) {
                LoggerHolder.logWarn(e)
                0L
            }

        val defaultRate = maxSum == null
        // The psk figure is reported only when the rate has restrictions; otherwise it is null.
        val psk = if (rate.rateRestrictions.isNotEmpty()) rate.psk else null

        return MilaRelCalcEntity(
            resultValue,
            psk,
            validAmount,
            minimumPayment,
            totalInsuranceRange,
            defaultRate,
        )
    }

    override fun calculateMilaRelFor(milaRel: MortgageMilaRelEntity): MilaRelCalcEntity {
        val rates = loanApplicationRepository.getInterestRates()
        val rate =
            rates?.getRate(
                milaRel.purpose,
                milaRel.whereToBuy,
                milaRel.realtyType,
            )

        // A missing amount or credit period is treated as zero, and a zero period gives a zero
        // monthly payment.
        return calculateMilaRel(
            amount = milaRel.amount ?: 0L,
            rate = rate,
            periodCount = milaRel.creditPeriod.orZero(),
            insuranceType = milaRel.insuranceType,
        )
    }

    override fun isPurposeEligible(purpose: Purpose?): Boolean {
        return summaryInteractor.isSummaryValid() && purpose == Purpose.BUY_REALTY
    }

    override fun isPurposeRestricted(purpose: Purpose?): Boolean {
        // Every purpose other than REFINANCE counts as restricted, null included.
        return purpose != Purpose.REFINANCE
    }

    /**
     * Returns a string resource id or null. Null when skipped; with a valid summary, only
     * GET_LOAN_UNDER_BAIL yields the resource; with an invalid summary, the resource is returned
     * for any purpose.
     */
    override fun getTermLimit(isSkipped: Boolean, purpose: Purpose?): Int? {
        return when {
            isSkipped -> null
            summaryInteractor.isSummaryValid() -> {
                when (purpose) {
                    Purpose.GET_LOAN_UNDER_BAIL -> sybeza.resources.R.string.sybeza_ct_calc_save_button_employee_description
                    else -> null
                }
            }

            else -> sybeza.resources.R.string.sybeza_ct_calc_save_button_employee_description
        }
    }
}
