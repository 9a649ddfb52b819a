/*
 * Maps the response of completing a phone change into status screen parameters. The response code
 * selects the screen type: REJECT for E_42, ERROR for E_500 and COMMON for anything else, a null
 * response included.
 */
package bravitro.codes

import app.evbevex.BraviTroRequisitesStringIds
import kotlinx.serialization.json.Json
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublerequisites.data.mapper.BraviTroCompletePhoneStatusMapper
import ru.telvoro.digitalrublerequisites.data.network.dto.Code
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneCompleteResponse

public class PhoneCompleteStatusMapper(
    json: Json,
    private val resourceManager: ResourceManager
) :
    BraviTroCompletePhoneStatusMapper {

    override fun fromPhoneResponse(response: BraviTroPhoneCompleteResponse?): BraviTroStatusScreenParams {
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

        // Each text from the response wins when it is non-null, otherwise the common phone string
        // from resources is used. For example, a null response gives COMMON with every text taken
        // from resources.
        return BraviTroStatusScreenParams(
            title = response?.title
                ?: resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_phone_common_title),
            description = response?.details
                ?: resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_phone_common_details),
            screenType = screenParamsReject,
            backTitle = resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_back_to_account)
        )
    }
}
