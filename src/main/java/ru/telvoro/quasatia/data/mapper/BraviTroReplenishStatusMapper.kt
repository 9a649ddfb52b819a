package ru.telvoro.quasatia.data.mapper

import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.quasatia.domain.entity.BraviTroReplenishResponseEntity

/**
 * Both entry points return BraviTroStatusScreenParams. One works from a full replenish
 * response, the other from a bare status string.
 */
@Suppress("ComplexMethod")
interface BraviTroReplenishStatusMapper {

    /**
     * Map replenish response to screen param object.
     *
     * @param response [BraviTroReplenishResponseEntity] response of purchase
     * @return [BraviTroStatusScreenParams] screen param object
     */
    fun mapResponseToScreenParams(response: BraviTroReplenishResponseEntity): BraviTroStatusScreenParams

    /**
     * Map status string to screen param object.
     *
     * @param status status string
     * @return [BraviTroStatusScreenParams] screen param object
     */
    fun mapStatusToScreenParams(status: String): BraviTroStatusScreenParams
}
