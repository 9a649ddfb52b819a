package ru.telvoro.sybeza.domain.entity.milarel

import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity

/**
 *  Возвращает правильную из справочника в зависимости от условий
 */
fun List<InterestRatesEntity.RateRestriction>.findRate(amount: Long): Double? {
    forEach {
        // Both bounds are inclusive; the first matching entry wins when ranges overlap.
        if (amount >= it.minSum && amount <= it.maxSum) {
            return it.rate
        }
    }
    // Null when no range covers the amount or the list is empty.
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
