/*
 * Turns a stored mortgage entity into the calculation result model shown to the user. A single
 * calculateMilaRelFor call produces the figures; its useBaseRate flag hides the monthly payment,
 * picks the rate texts and is passed to the term-limit lookup. The filled model is returned only
 * when the interactor reports the purpose as restricted, otherwise a default MilaRelCalcModel.
 */
package mortgage.milarel.mapper

import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.interaction.MilaRelCalcInteractor
import ru.telvoro.sybeza.presentation.model.milarel.MilaRelCalcModel

class MilaRelCalcMapper(
    private val interactor: MilaRelCalcInteractor,
) : CoreMapper<MortgageMilaRelEntity, MilaRelCalcModel> {

    override fun map(from: MortgageMilaRelEntity): MilaRelCalcModel {
        return interactor
            .calculateMilaRelFor(from)
            .let { calculation ->
                val monthlyPaymentField = if (calculation.useBaseRate) {
                    // With the base rate in use there is no monthly payment field at all, so the
                    // view gets null rather than a zero value.
                    null
                } else {
                    MilaRelCalcModel.CalcField(
                        value = calculation.monthlyPayment,
                        titleResId = SybeZaStringIds.sybeza_credit_terms_monthly_payment,
                    )
                }
                val creditTermLimit = interactor.getTermLimit(
                    refinanceBaseRate = calculation.useBaseRate,
                    purpose = from.purpose,
                )
                val isPurposeRestricted = interactor.isPurposeRestricted(from.purpose)
                // A missing rate becomes 0.0; the value template and title switch together on
                // useBaseRate, and locked follows isPurposeEligible rather than the restriction
                // check.
                val rateField = MilaRelCalcModel.RateField(
                    value = calculation.rate?.toDouble() ?: 0.0,
                    valueTemplateResId = if (calculation.useBaseRate) {
                        SybeZaStringIds.sybeza_ct_calc_base_rate_value_template
                    } else {
                        SybeZaStringIds.sybeza_ct_calc_value_template
                    },
                    titleResId = if (calculation.useBaseRate) {
                        SybeZaStringIds.sybeza_ct_calc_base_rate_title
                    } else {
                        SybeZaStringIds.sybeza_ct_calc_rate_title
                    },
                    locked = interactor.isPurposeEligible(from.purpose)
                )
                // No PSK value means no PSK field, unlike the rate, which falls back to 0.0.
                val pskField = calculation.psk?.let { psk ->
                    MilaRelCalcModel.PskField(
                        psk = psk,
                        titleResId = SybeZaStringIds.sybeza_ct_calc_psk_title,
                    )
                }
                val creditAmountField = MilaRelCalcModel.CalcField(
                    value = calculation.creditAmount,
                    titleResId = SybeZaStringIds.sybeza_credit_terms_credit_amount_input_placeholder,
                )
                val model = MilaRelCalcModel(
                    monthlyPaymentField = monthlyPaymentField,
                    rateField = rateField,
                    pskField = pskField,
                    creditAmountField = creditAmountField,
                    creditTermLimit = creditTermLimit,
                )
                // Otherwise an empty model with all defaults is returned
                if (isPurposeRestricted)
                    // Any purpose that is not restricted gets the default model, so every field
                    // built above is discarded.
                    model
                else
                    MilaRelCalcModel()
            }
    }
}
