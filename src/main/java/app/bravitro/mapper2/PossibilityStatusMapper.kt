/*
 * Turns a possibility check result into status screen parameters, either from a JSON string or
 * from an already decoded object. Both entry points meet in buildParams, which picks the screen
 * type from the result code. It fills the title and message from the result, and uses the common
 * error texts from the resource manager where the result or a field is missing.
 */
package app.bravitro.mapper2

import bravitro.c2b.BraviTroStringIds
import kotlinx.serialization.json.Json
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.digitalrublec2b.data.mapper.BraviTroC2BPossibilityStatusMapper
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestResult
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BSellingTransferResponseEntity
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

internal class PossibilityStatusMapper(
    private val json: Json,
    private val resourceManager: ResourceManager,
) : BraviTroC2BPossibilityStatusMapper {

    override fun mapFromCode(code: String?): BraviTroStatusScreenParams {
        // A missing or unparsable payload falls back to the common error texts
        val entity = kotlin.runCatching {
            // requireNotNull throws on a null code, and runCatching catches that together with any
            // decoding error, so both cases end as a null entity.
            json.decodeFromString(BraviTroC2BPossibilityRequestResult.serializer(), requireNotNull(code))
        }
        return buildParams(entity.getOrNull())
    }

    override fun mapResult(result: BraviTroC2BPossibilityRequestResult?): BraviTroStatusScreenParams {
        return buildParams(result as BraviTroC2BPossibilityRequestResult)
    }

    private fun buildParams(
        entity: BraviTroC2BPossibilityRequestResult?
    ): BraviTroStatusScreenParams {
        // For example, REJECTION gives REJECT and ERROR gives ERROR, while any other code or a
        // null entity gives COMMON.
        val screenType = when (entity?.code) {
            BraviTroC2BSellingTransferResponseEntity.Code.REJECTION -> BraviTroStatusScreenParams.ScreenType.REJECT
            BraviTroC2BSellingTransferResponseEntity.Code.ERROR -> BraviTroStatusScreenParams.ScreenType.ERROR
            else -> BraviTroStatusScreenParams.ScreenType.COMMON
        }
        return BraviTroStatusScreenParams(
            title = entity?.title
                ?: resourceManager.getString(BraviTroStringIds.digital_ruble_c2b_error_common),
            message = entity?.details
                ?: resourceManager.getString(BraviTroStringIds.digital_ruble_c2b_error_common_description),
            type = screenType,
            backButtonTitle = resourceManager.getString(BraviTroStringIds.digital_ruble_c2b_back_to_account)
        )
    }
}
