/*
 * Sealed set of deduction choices where only NoDeduction carries data, so `when` over it must
 * cover all four cases.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.iia.close

sealed class TaxDeductionTypeEntity {

    object AutoDeductionTypeB: TaxDeductionTypeEntity()

    object ManualDeductionTypeB: TaxDeductionTypeEntity()

    data class NoDeduction(
        val isDeductionTypeBAvailable: Boolean,
    ): TaxDeductionTypeEntity()

    object ReturnDeductionTypeA: TaxDeductionTypeEntity()
}
