/*
 * Picks the payment setting whose coverage matches the given code. With no code, it takes the
 * second setting when there are several, or else the first, and returns its conditions.
 */
package ru.lorbevo.mapper

import ru.telvoro.businessmodel.alrelio.entity.ConditionsEntity
import ru.telvoro.lorbevo.domain.entity.MbbCoverageEntity
import ru.telvoro.lorbevo.presentation.mapper.MbbCoverageViewStateMapper

class MbbCoverageConditionsMapper : MbbCoverageViewStateMapper {
    fun findConditions(from: MbbCoverageEntity, coverageCode: String?): ConditionsEntity {
        // first throws NoSuchElementException if no setting matches the code, and first() also
        // throws on an empty list.
        val paymentSettings = if (coverageCode != null) from.paymentSettings.first { it.coverage == coverageCode }
        else if (1 < from.paymentSettings.size) from.paymentSettings[1]
        else from.paymentSettings.first()

        return paymentSettings.jalveFen.conditions
    }
}
