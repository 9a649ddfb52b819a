/*
 * Turns a DealMilaRelEntity, which may be null, into an ApprovedTermModel of display strings. map
 * only delegates to toApprovedTermModel. For a null entity the result has an empty date and no
 * conditions. Otherwise the date comes from certificateEndDate, and the model gets four conditions
 * in a fixed order: amount, period, PSK and rate. The shared formatting helpers do the work, and
 * the period text also needs the ResourceManager given to the constructor.
 */
package sybeza.documents

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.deal.DealMilaRelEntity
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermConditionType
import ru.telvoro.sybeza.presentation.model.securedloan.ApprovedTermModel

import app.view.helpers.formatDayMonth
import ru.telvoro.uiext.formatPercent
import app.view.helpers.formatRubles
import app.view.helpers.formatYearsMonths

class ApprovedTermMapper(private val resourceManager: ResourceManager) : CoreMapper<DealMilaRelEntity?, ApprovedTermModel> {

    fun toApprovedTermModel(entity: DealMilaRelEntity?): ApprovedTermModel {
        // A null entity still yields a non-null model, an empty date plus an empty list, so
        // callers never receive null from this method.
        return if (entity == null) {
            ApprovedTermModel(
                date = "",
                conditions = emptyList()
            )
        } else {
            // The psk value goes through unchanged, while amount, period and rate each pass
            // through a formatter.
            ApprovedTermModel(
                date = formatDayMonth(entity.certificateEndDate),
                conditions = listOf(
                    ApprovedTermModel.Condition(
                        type = ApprovedTermConditionType.AMOUNT,
                        value = formatRubles(entity.amount)
                    ),
                    ApprovedTermModel.Condition(
                        type = ApprovedTermConditionType.PERIOD,
                        value = formatYearsMonths(entity.creditPeriod, resourceManager)
                    ),
                    ApprovedTermModel.Condition(
                        type = ApprovedTermConditionType.PSK,
                        value = entity.psk
                    ),
                    ApprovedTermModel.Condition(
                        type = ApprovedTermConditionType.RATE,
                        value = formatPercent(entity.valuationRate)
                    )

                )
            )
        }

    }

    override fun map(target: DealMilaRelEntity?): ApprovedTermModel {
        return toApprovedTermModel(target as DealMilaRelEntity?)
    }
}
