/*
 * Holds mortgage rate tables per program and picks one by loan purpose and, for purchases, by
 * realty type and where the purchase is made. getRate returns a Rate, and findRate searches that
 * Rate's restriction bands for the rate matching a loan amount. A null from findRate means no band
 * covers the amount.
 */
package ru.telvoro.sybeza.domain.entity.milarel

import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 *  Возвращает правильную из справочника в зависимости от условий
 */
fun List<InterestRatesEntity.RateRestriction>.findRate(amount: Long): Double? {
    forEach {
        // Both bounds are inclusive and the first matching band wins: with bands 0..1000 and
        // 1000..5000, amount 1000 gets the first band's rate.
        if (amount >= it.minSum && amount <= it.maxSum) {
            return it.rate
        }
    }
    // Reached on an empty list or when no band covers the amount.
    return null
}

/**
 * Метод выбора правильного справочника ставок в зависимости от условий
 */
fun InterestRatesEntity.getRate(
    purpose: MortgageMilaRelEntity.Purpose?,
    whereToBuy: MortgageMilaRelEntity.WhereToBuy?,
    realtyType: MortgageMilaRelEntity.RealtyType?
): InterestRatesEntity.Rate {
    // A null or unlisted purpose falls back to primaryProgram.
    return when (purpose) {
        MortgageMilaRelEntity.Purpose.BUY_REALTY -> {
            getRateInBuyRealty(this, whereToBuy, realtyType)
        }
        MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL -> loanUnderBailProgram
        MortgageMilaRelEntity.Purpose.REFINANCE -> refinanceProgram
        else -> primaryProgram
    }
}

private fun getRateInBuyRealty(
    interestRates: InterestRatesEntity,
    whereToBuy: MortgageMilaRelEntity.WhereToBuy?,
    realtyType: MortgageMilaRelEntity.RealtyType?
): InterestRatesEntity.Rate {
    return when {
        // realtyType is checked first, so SECONDARY_BUILDING wins over any whereToBuy value.
        realtyType == MortgageMilaRelEntity.RealtyType.SECONDARY_BUILDING -> {
            interestRates.secondaryBuildingProgram
        }
        whereToBuy == MortgageMilaRelEntity.WhereToBuy.FLAT_IN_SECONDARY_BUILDING -> {
            interestRates.secondaryProgram
        }
        else -> interestRates.primaryProgram
    }
}

@Serializable
data class InterestRatesEntity(
    val primaryProgram: Rate,
    val secondaryProgram: Rate,
    val secondaryBuildingProgram: Rate,
    val realtyUnderBailProgram: Rate,
    val loanUnderBailProgram: Rate,
    val refinanceProgram: Rate,
    val insurance: Insurance?
) {

    @Parcelize
    @Serializable
    data class Rate(
        val baseRate: Double,
        val psk: String,
        val rateRestrictions: List<RateRestriction>
    ) : Parcelable

    @Serializable
    data class Insurance(
        val complexRate: Double,
        val propertyRate: Double
    )

    /**
     * The constructor takes maxSum before minSum, so positional calls must pass the upper bound
     * first.
     */
    @Parcelize
    @Serializable
    data class RateRestriction(
        val maxSum: Long,
        val minSum: Long,
        val rate: Double
    ) : Parcelable

}
