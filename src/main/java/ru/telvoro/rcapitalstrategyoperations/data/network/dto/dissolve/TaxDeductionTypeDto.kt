/*
 * Turns domain tax-deduction choices into four constants, each carrying a string value equal to
 * its own name; fromEntity is the one path from entity to constant.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto.dissolve

import ru.telvoro.rcapitalstrategyoperations.domain.entity.iia.close.TaxDeductionTypeEntity

/**
 * Because value is its own property, renaming a constant leaves the string in value unchanged.
 */
internal enum class TaxDeductionTypeDto(val value: String) {
    NO_DEDUCTION("NO_DEDUCTION"),
    RETURN_DEDUCTION_TYPE_A("RETURN_DEDUCTION_TYPE_A"),
    MANUAL_DEDUCTION_TYPE_B("MANUAL_DEDUCTION_TYPE_B"),
    AUTO_DEDUCTION_TYPE_B("AUTO_DEDUCTION_TYPE_B");

    companion object {
        /**
         * The when has no else branch, so adding a TaxDeductionTypeEntity subtype stops
         * compilation until it is mapped here.
         */
        fun fromEntity(taxDeductionType: TaxDeductionTypeEntity): TaxDeductionTypeDto =
            when (taxDeductionType) {
                is TaxDeductionTypeEntity.NoDeduction -> NO_DEDUCTION
                TaxDeductionTypeEntity.ReturnDeductionTypeA -> RETURN_DEDUCTION_TYPE_A
                TaxDeductionTypeEntity.ManualDeductionTypeB -> MANUAL_DEDUCTION_TYPE_B
                TaxDeductionTypeEntity.AutoDeductionTypeB -> AUTO_DEDUCTION_TYPE_B
            }
    }
}
