/*
 * Builds a presentation-layer DeliveryParamsModel from a DeliveryParamsDto, taking a category id
 * and a statement type as extra inputs.
 */
package ru.telvoro.certificatecreatev2.data.mapper

import ru.telvoro.certificatecreatev2.data.network.dto.DeliveryParamsDto
import ru.telvoro.certificatecreatev2.presentation.model.DeliveryParamsModel

interface DeliveryParamsMapper {
    fun mapDeliveryParams(dto: DeliveryParamsDto, categoryId: Int, statementType: String): DeliveryParamsModel
}
