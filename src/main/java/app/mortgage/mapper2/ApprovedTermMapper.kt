/*
 * Turns an approved-term entity into a display model by formatting its end date and building a
 * list of labelled conditions. A null entity is accepted and yields a model with an empty activeTo
 * and an empty condition list. Each of amount, period, psk and rate adds one condition only when
 * that field is non-null.
 */
package app.mortgage.mapper2

import app.view.helpers.formatDayMonth
import ru.telvoro.uiext.formatPercent
import app.view.helpers.formatRubles
import app.view.helpers.formatYearsMonths
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.ApprovedTermEntity
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermConditionType
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel

class ApprovedTermMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<ApprovedTermEntity?, ApprovedTermModel> {

    override fun map(from: ApprovedTermEntity?): ApprovedTermModel = from.toApprovedTermModel()

    /**
     * Conditions are added in a fixed order of amount, period, PSK and rate, so the list has zero
     * to four entries. For example, an entity with only a rate gives a one-element list.
     */
    private fun ApprovedTermEntity?.toApprovedTermModel() = ApprovedTermModel(
        activeTo = this?.toDate?.formatDayMonth().orEmpty(),
        conditionList = buildList {
            // The labelled receiver is needed because inside buildList a bare this would be the
            // list builder, not the entity.
            this@toApprovedTermModel?.amount?.let {
                add(
                    ApprovedTermModel.Condition(
                        name = ApprovedTermConditionType.AMOUNT,
                        value = it.toDouble().formatRubles()
                    )
                )
            }

            this@toApprovedTermModel?.period?.let {
                add(
                    ApprovedTermModel.Condition(
                        name = ApprovedTermConditionType.PERIOD,
                        value = it.formatYearsMonths(resourceManager)
                    )
                )
            }

            this@toApprovedTermModel?.psk?.let {
                add(
                    ApprovedTermModel.Condition(
                        name = ApprovedTermConditionType.PSK,
                        value = it
                    )
                )
            }

            this@toApprovedTermModel?.rate?.let {
                add(
                    ApprovedTermModel.Condition(
                        name = ApprovedTermConditionType.RATE,
                        value = it.toDouble().formatPercent()
                    )
                )
            }
        }
    )
}
