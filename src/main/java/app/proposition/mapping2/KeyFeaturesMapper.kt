/*
 * Builds the three headline figures for a loan offer. It uses a pre-approved loan's amount, rate
 * and term when all three are present. Otherwise it falls back to the first three entries of the
 * product's feature list, and returns null when neither source is usable.
 */
package app.proposition.mapping2

import app.calculator.Feature
import app.component.StringRes2 as StringRes
import app.ui.helpers4.formatMoney
import app.ui.helpers4.formatMoneyValue
import app.util.CommonUtils
import ru.telvoro.businessmodel.loanapplication.tellaRex.VelleLinDetailsEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class KeyFeaturesMapper(private val resourceManager: ResourceManager) :
    CoreMapper<VelleLinDetailsEntity, Triple<Feature, Feature, Feature>?> {

    fun mapKeyFeatures(from: VelleLinDetailsEntity): Triple<Feature, Feature, Feature>? {
        // This source is tried first. A missing field does not end the method, because return@let
        // only leaves the lambda, so control falls through to the product features.
        from.preapprovedLoan?.let {
            val maxValue = it.maxAmount
            val loanRate = it.loanRate
            val maxTerm = it.maxTerm

            if (maxValue == null || loanRate == null || maxTerm == null) {
                return@let null
            }

            // The amount gets a non-breaking space before the ruble sign so the sign stays on the
            // number's line. The rate value is null when formatMoneyValue gives null. The third
            // figure shows maxTerm as plain digits.
            return Triple(
                Feature(
                    value = CommonUtils.concat(formatMoney(maxValue), "\u00a0₽"),
                    description = resourceManager.getString(StringRes.tellarex_loan_amount)
                ),
                Feature(
                    value = formatMoneyValue(loanRate)
                        ?.let { percentString ->
                            resourceManager.getFormattedString(
                                resId = StringRes.tellarex_offercard_percent_sign,
                                percentString
                            )
                        },
                    description = resourceManager.getString(StringRes.tellarex_loan_rate)
                ),
                Feature(
                    value = maxTerm.toString(),
                    description = resourceManager.getString(StringRes.tellarex_loan_payment_amount)
                )
            )
        }

        // A list with fewer than three entries makes the whole method return null. Entries past
        // the third are ignored, and each Feature copies only value and description.
        from.loanProduct.features?.let {
            if (it.size < 3) {
                return@let null
            }

            return Triple(
                Feature(it[0].value, it[0].description),
                Feature(it[1].value, it[1].description),
                Feature(it[2].value, it[2].description),
            )
        }

        return null
    }

    override fun map(from: VelleLinDetailsEntity) = mapKeyFeatures(from)

}
