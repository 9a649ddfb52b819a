package ru.telvoro.sybeza.domain.interaction

import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.InsuranceType
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.Purpose
import ru.telvoro.sybeza.domain.entity.milarel.MilaRelCalcEntity
import ru.telvoro.sybeza.domain.entity.milarel.InterestRatesEntity

/**
 * MilaRelCalcInteractor предоставляет функциональность для расчёта
 * условий ипотечного кредитования.
 */
interface MilaRelCalcInteractor {

    /**
     * The insurance type is nullable, so the calculation must also work when no insurance type is
     * chosen. The loan amount is a Long.
     */
    fun calculateMilaRel(
        loanAmount: Long,
        rate: InterestRatesEntity.Rate,
        term: Int,
        insuranceType: InsuranceType?
    ): MilaRelCalcEntity

    /**
     * This takes the whole terms entity rather than the separate loan, rate, term and insurance
     * arguments of calculateMilaRel.
     */
    fun calculateMilaRelFor(milaRel: MortgageMilaRelEntity): MilaRelCalcEntity

    fun isPurposeEligible(purpose: Purpose): Boolean

    fun isPurposeRestricted(purpose: Purpose): Boolean

    /**
     * The result can be null as well as an Int, so callers must handle a missing limit.
     */
    fun getTermLimit(enabled: Boolean, purpose: Purpose): Int?
}
