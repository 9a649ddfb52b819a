/*
 * Turns the outcome of completing an email change into parameters for a status screen. Both entry
 * points, raw JSON text and an already decoded response, lead into buildScreenParams, so the same
 * data gives the same screen on either route. The response code picks the screen type, and a title
 * or details missing from the response are filled from string resources.
 */
package bravitro.codes

import app.evbevex.BraviTroRequisitesStringIds
import kotlinx.serialization.json.Json
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublerequisites.data.mapper.BraviTroCompleteEmailStatusMapper
import ru.telvoro.digitalrublerequisites.data.network.dto.Code
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroEmailCompleteResponse

public class EmailCompleteStatusMapper(
    private val json: Json,
    private val resourceManager: ResourceManager
) :
    BraviTroCompleteEmailStatusMapper {

    override fun fromText(response: String?): BraviTroStatusScreenParams =
        buildScreenParams(
            runCatching {
                json.decodeFromString(BraviTroEmailCompleteResponse.serializer(), requireNotNull(response))
            }.getOrNull()
        )

    override fun fromEmailResponse(response: BraviTroEmailCompleteResponse?): BraviTroStatusScreenParams =
        buildScreenParams(
            response
        )

    private fun buildScreenParams(
        response: BraviTroEmailCompleteResponse?
    ): BraviTroStatusScreenParams {

        // Only E_42 and E_500 get their own types; any other code, a null code or a null response
        // fall to COMMON.
        val screenParamsReject = when (response?.code) {
            Code.E_42 -> {
                BraviTroStatusScreenParams.ScreenType.REJECT
            }
            Code.E_500 -> {
                BraviTroStatusScreenParams.ScreenType.ERROR
            }
            else -> {
                BraviTroStatusScreenParams.ScreenType.COMMON
            }
        }

        // The back-button text always comes from resources; title and description use the response
        // values when they are non-null.
        return BraviTroStatusScreenParams(
            title = response?.title
                ?: resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_email_title),
            description = response?.details
                ?: resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_phone_common_details),
            screenType = screenParamsReject,
            backTitle = resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_back_to_account)
        )
    }
}
