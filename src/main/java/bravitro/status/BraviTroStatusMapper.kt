/*
 * Turns a selling-possibility response into the parameters for a status screen. The response can
 * arrive as a JSON message string or as an already decoded DTO, and both entry points hand it to
 * mapDto. mapDto picks the screen type from the response code. It fills title and text from the
 * DTO, using common-error strings from the resource manager for any null field and for a null DTO.
 */
package bravitro.status

import app.bravitro.BraviTroStrings
import kotlinx.serialization.json.Json
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.galvelix.data.mapper.BraviTroPossibilityCheckStatusMapper
import ru.telvoro.galvelix.data.network.dto.CustomerDCSellingPossibilityResponseDto

internal class BraviTroStatusMapper(
    val json: Json,
    val resourceManager: ResourceManager
) : BraviTroPossibilityCheckStatusMapper {
    override fun mapFromMessage(message: String?): BraviTroStatusScreenParams? {
        // requireNotNull throws on a null message, and runCatching turns that or any failure
        // inside json.decodeFromString into a null DTO. A missing or unreadable message therefore still gives the
        // default screen rather than an exception.
        val statusDto = runCatching {
            json.decodeFromString(CustomerDCSellingPossibilityResponseDto.serializer(), requireNotNull(message))
        }.getOrNull()

        return mapDto(statusDto)
    }

    override fun mapPossibilityResponse(result: CustomerDCSellingPossibilityResponseDto): BraviTroStatusScreenParams? {
        return mapDto(result)
    }

    /**
     * A null DTO gives type COMMON and both default strings. A DTO with code REJECT and a null
     * title keeps type REJECT but shows the common error title. Any code other than REJECT or
     * ERROR, including null, gives COMMON.
     */
    fun mapDto(dto: CustomerDCSellingPossibilityResponseDto?): BraviTroStatusScreenParams {
        val type = when(dto?.code) {
            CustomerDCSellingPossibilityResponseDto.Code.REJECT -> BraviTroStatusScreenParams.ScreenType.REJECT
            CustomerDCSellingPossibilityResponseDto.Code.ERROR -> BraviTroStatusScreenParams.ScreenType.ERROR
            else -> BraviTroStatusScreenParams.ScreenType.COMMON
        }
        return BraviTroStatusScreenParams(
            title = dto?.title ?: resourceManager.getString(BraviTroStrings.digital_ruble_selling_error_common),
            text = dto?.details ?: resourceManager.getString(BraviTroStrings.digital_ruble_selling_error_common_description),
            screenType = type
        )
    }
}
