/*
 * Builds status screen parameters either from a possibility-check response or from a bare message
 * string, so both paths produce the same output type.
 */
package ru.telvoro.galvelix.data.mapper

import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.galvelix.data.network.dto.CustomerDCSellingPossibilityResponseDto

internal interface BraviTroPossibilityCheckStatusMapper {
    fun mapPossibilityResponse(
        response: CustomerDCSellingPossibilityResponseDto,
    ): BraviTroStatusScreenParams

    fun mapFromMessage(message: String): BraviTroStatusScreenParams
}
