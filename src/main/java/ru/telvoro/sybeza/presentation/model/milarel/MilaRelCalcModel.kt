/*
 * Holds calculator display values: every top-level field is nullable and defaults to null, and
 * numeric fields pair a Double with string resource ids.
 */
package ru.telvoro.sybeza.presentation.model.milarel

import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds

data class MilaRelCalcModel(
    val monthlyPaymentField: CalcField? = null,
    val rateField: RateField? = null,
    val pskField: PskField? = null,
    val creditAmountField: CalcField? = null,
    @StringRes val saveButtonDescriptionResId: Int? = null
) {

    /**
     * The PSK value is already a String, so it has no template resource.
     */
    data class PskField(
        val value: String,
        @StringRes val titleResId: Int
    )

    data class CalcField(
        val value: Double,
        @StringRes val valueTemplateResId: Int = SybeZaStringIds.sybeza_ct_calc_value_template,
        @StringRes val titleResId: Int,
    )

    /**
     * Like CalcField, with the same default value template, plus a showInfo flag.
     */
    data class RateField(
        val value: Double,
        @StringRes val valueTemplateResId: Int = SybeZaStringIds.sybeza_ct_calc_value_template,
        @StringRes val titleResId: Int,
        val showInfo: Boolean
    )

}
