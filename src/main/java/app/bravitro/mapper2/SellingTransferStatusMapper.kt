/*
 * Builds status screen parameters for a selling transfer response, either decoded from a JSON
 * string or given as an object. Both paths go through buildParams, which maps the response code to
 * a screen type and copies the amount, title and details. Common error texts from the resource
 * manager stand in for a missing title or details.
 */
package app.bravitro.mapper2

import bravitro.c2b.BraviTroStringIds
import kotlinx.serialization.json.Json
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.digitalrublec2b.data.mapper.BraviTroC2BTransferStatusMapper
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BSellingTransferResponseEntity
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

internal class SellingTransferStatusMapper(
    private val json: Json,
    private val resourceManager: ResourceManager,
) : BraviTroC2BTransferStatusMapper {

    override fun mapFromCode(code: String?): BraviTroStatusScreenParams {
        // A missing or unparsable payload falls back to the common error texts
        val entity = kotlin.runCatching {
            // A null code makes requireNotNull throw inside runCatching, so it is handled like
            // malformed JSON and the entity becomes null.
            json.decodeFromString(BraviTroC2BSellingTransferResponseEntity.serializer(), requireNotNull(code))
        }
        return buildParams(entity.getOrNull())
    }

    override fun mapResponse(entity: BraviTroC2BSellingTransferResponseEntity?): BraviTroStatusScreenParams {
        return buildParams(entity as BraviTroC2BSellingTransferResponseEntity)
    }

    private fun buildParams(
        entity: BraviTroC2BSellingTransferResponseEntity?
    ): BraviTroStatusScreenParams {
        val screenType = when(entity?.code) {
            BraviTroC2BSellingTransferResponseEntity.Code.REJECTION -> BraviTroStatusScreenParams.ScreenType.REJECT
            BraviTroC2BSellingTransferResponseEntity.Code.ERROR -> BraviTroStatusScreenParams.ScreenType.ERROR
            else -> BraviTroStatusScreenParams.ScreenType.COMMON
        }
        // Only the amount has no fallback: with no entity it stays null. The title and message
        // still get the common error texts, and the back button title always comes from resources.
        return BraviTroStatusScreenParams(
            amount = entity?.amount,
            title = entity?.title
                ?: resourceManager.getString(BraviTroStringIds.digital_ruble_c2b_error_common),
            message = entity?.details
                ?: resourceManager.getString(BraviTroStringIds.digital_ruble_c2b_error_common_description),
            type = screenType,
            backButtonTitle = resourceManager.getString(BraviTroStringIds.digital_ruble_c2b_back_to_account)
        )
    }

}
