/*
 * Insurance screen state: the selected index, monthly payment and credit amount as Long values,
 * and the list of insurance options.
 */
package ru.telvoro.sybeza.presentation.model.credittermservices

import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.InsuranceType

/**
 * By default the list holds two options, complex then property, each with title and description
 * strings; checkedIndex starts at -1, which is no valid list index.
 */
data class ServiceInsuranceState(
    val checkedIndex: Int = -1,
    val monthlyPayment: Long = 0,
    val creditAmount: Long = 0,
    val insuranceItems: List<InsuranceItem> = listOf(
        InsuranceItem(
            InsuranceType.COMPLEX,
            SybeZaStringIds.sybeza_ct_s_insurance_opt_complex_title,
            SybeZaStringIds.sybeza_ct_s_insurance_opt_complex_description
        ),
        InsuranceItem(
            InsuranceType.PROPERTY,
            SybeZaStringIds.sybeza_ct_s_insurance_opt_property_title,
            SybeZaStringIds.sybeza_ct_s_insurance_opt_propery_description
        )
    )
) : CoreViewState {
    /**
     * Title and subtitle are string resource ids; both payment fields start at zero.
     */
    data class InsuranceItem(
        val insuranceType: InsuranceType,
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
        val yearlyPayment: Long = 0,
        val totalMonthlyPayment: Long = 0
    )
}
