/*
 * Builds status screen parameters from the raw body returned when a phone change is started, and
 * reads that body as the error variant of the phone response. Any decoding failure leaves the
 * error null, so the screen then falls back to the COMMON type and resource texts.
 */
package bravitro.codes

import app.evbevex.BraviTroRequisitesStringIds
import kotlinx.serialization.json.Json
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublerequisites.data.mapper.BraviTroInitPhoneStatusMapper
import ru.telvoro.digitalrublerequisites.data.network.dto.Code
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPhoneResponse

public class PhoneInitStatusMapper(
    private val json: Json,
    private val resourceManager: ResourceManager
) :
    BraviTroInitPhoneStatusMapper {

    override fun fromPhoneNumber(phoneResponse: String?): BraviTroStatusScreenParams {

        // A null input fails requireNotNull and bad JSON fails decoding. runCatching swallows
        // both, which is why every later field read is null-safe.
        val error = runCatching {
            json.decodeFromString(
                BraviTroPhoneResponse.Error.serializer(),
                requireNotNull(phoneResponse)
            )
        }.getOrNull()

        val screenParamsReject =
            when (error?.code) {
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

        // Example: a body decoded with code E_500 and no title gives the ERROR type and the common
        // phone title from resources, with the details from the body when present.
        return BraviTroStatusScreenParams(
            title = error?.title
                ?: resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_phone_common_title),
            description = error?.details
                ?: resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_error_phone_common_details),
            screenType = screenParamsReject,
            backTitle = resourceManager.getString(BraviTroRequisitesStringIds.digital_ruble_requisites_back_to_account)
        )
    }
}
