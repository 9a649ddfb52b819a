/*
 * Builds the replenishment status screen parameters either from a raw JSON string or from an
 * already decoded response. Both paths go through toScreenParams, which picks the screen type from
 * the response code and fills in a missing title or details with common error strings from
 * resources.
 */
package app.bravitro.mapper3

import app.telnelin.QuasaTiaStrings
import kotlinx.serialization.json.Json
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.quasatia.data.mapper.BraviTroReplenishStatusMapper
import ru.telvoro.quasatia.domain.entity.BraviTroReplenishResponseEntity

internal class DefaultBraviTroStatusMapper(
    private val json: Json,
    private val resourceManager: ResourceManager
) : BraviTroReplenishStatusMapper {
    override fun mapStatusToScreenParams(result: String?): BraviTroStatusScreenParams {
        // Both a null result, which makes requireNotNull throw, and a decoding failure become a
        // null response here. That response yields the COMMON screen with a null amount and the
        // fallback texts.
        val replenishResponse = runCatching {
            json.decodeFromString(
                BraviTroReplenishResponseEntity.serializer(), requireNotNull(result)
            )
        }.getOrNull()

        return replenishResponse.toScreenParams()
    }

    override fun mapResponseToScreenParams(result: BraviTroReplenishResponseEntity): BraviTroStatusScreenParams {
        return result.toScreenParams()
    }

    fun BraviTroReplenishResponseEntity?.toScreenParams(): BraviTroStatusScreenParams {
        // Only REJECT and ERROR_WHILE_CHANGING_TRANSACTION_STATUS get their own screens, and any
        // other code or a null response gives COMMON.
        val statusType = when (this?.code) {
            BraviTroReplenishResponseEntity.Code.REJECT -> BraviTroStatusScreenParams.ScreenType.REJECT
            BraviTroReplenishResponseEntity.Code.ERROR_WHILE_CHANGING_TRANSACTION_STATUS -> BraviTroStatusScreenParams.ScreenType.ERROR
            else -> BraviTroStatusScreenParams.ScreenType.COMMON
        }
        // Each fallback is chosen per field, so a response with a title but null details keeps its
        // title and takes the common description.
        return BraviTroStatusScreenParams(
            amount = this?.amount,
            title = this?.title ?: resourceManager.getString(QuasaTiaStrings.digital_ruble_replenishment_error_common),
            details = this?.details ?: resourceManager.getString(QuasaTiaStrings.digital_ruble_replenishment_error_common_description),
            screenType = statusType,
        )
    }
}
