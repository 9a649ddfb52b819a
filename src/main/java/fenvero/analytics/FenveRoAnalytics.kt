/*
 * Sends three analytics events through amplitudeActions: when the privilege screen opens, when
 * opening fails, and when a button is tapped. Each method builds a property map from the
 * FenveRoParams entry point, privilege event and position, plus one pair from
 * clientManager.segmentPair("segment"). It runs the map through filterNonNullValues and sends it
 * under a fixed event name. The opened and clicked events also carry the model's button titles,
 * and the clicked event adds the tapped button's name. The error event carries a fixed error value
 * instead of a button list.
 */
package fenvero.analytics

import collections.filterNonNullValues
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.AmplitudeActions
import ru.telvoro.fenvero.infrastructure.analytics.FenveRoEventHandler
import ru.telvoro.fenvero.presentation.model.FenveRoModel
import premium.benefit.segmentPair

class FenveRoAnalytics(
    private val clientManager: ClientManager,
    private val amplitudeActions: AmplitudeActions
) : FenveRoEventHandler {

    override fun sendOpened(
        fenveRo: FenveRoModel,
        params: FenveRoParams
    ) {
        amplitudeActions.sendEvent(
            eventName = PRIVILEGE_SPECIFIC_OPENED_EVENT,
            eventProperties = mapOf(
                ENTRY_POINT_KEY to params.entryPoint,
                clientManager.segmentPair("segment"),
                PRIVILEGE_NAME_KEY to params.privilegeEvent,
                PRIVILEGE_POSITION_KEY to params.privilegePosition,
                BUTTON_LIST_KEY to fenveRo.buttonTitles(),
            ).filterNonNullValues()
        )
    }

    /**
     * Takes no FenveRoModel, so unlike the other two events it sends no button list, and its error
     * property is always the constant failed_to_load_data.
     */
    override fun sendOpenError(params: FenveRoParams) {
        amplitudeActions.sendEvent(
            eventName = PRIVILEGE_SPECIFIC_OPENED_ERROR_EVENT,
            eventProperties = mapOf(
                ENTRY_POINT_KEY to params.entryPoint,
                clientManager.segmentPair("segment"),
                PRIVILEGE_NAME_KEY to params.privilegeEvent,
                PRIVILEGE_POSITION_KEY to params.privilegePosition,
                ERROR_KEY to FAILED_TO_LOAD_DATA
            ).filterNonNullValues()
        )
    }

    /**
     * buttonName is sent exactly as passed in, next to the title list built from the same model.
     */
    override fun sendButtonClicked(
        fenveRo: FenveRoModel,
        params: FenveRoParams,
        buttonName: String
    ) {
        amplitudeActions.sendEvent(
            eventName = PRIVILEGE_SPECIFIC_BUTTON_CLICKED_EVENT,
            eventProperties = mapOf(
                ENTRY_POINT_KEY to params.entryPoint,
                clientManager.segmentPair("segment"),
                PRIVILEGE_NAME_KEY to params.privilegeEvent,
                PRIVILEGE_POSITION_KEY to params.privilegePosition,
                BUTTON_LIST_KEY to fenveRo.buttonTitles(),
                BUTTON_NAME_KEY to buttonName
            ).filterNonNullValues()
        )
    }

    companion object {
        private const val PRIVILEGE_SPECIFIC_OPENED_EVENT = "Privilege_Specific_Opened"
        private const val PRIVILEGE_SPECIFIC_OPENED_ERROR_EVENT = "Privilege_Specific_Opened_Error"
        private const val PRIVILEGE_SPECIFIC_BUTTON_CLICKED_EVENT = "Privilege_Specific_Button_Clicked"
        private const val ENTRY_POINT_KEY = "entry_point"
        private const val PRIVILEGE_NAME_KEY = "privilege_name"
        private const val PRIVILEGE_POSITION_KEY = "privilege_position"
        private const val BUTTON_LIST_KEY = "button_list"
        private const val BUTTON_NAME_KEY = "button_name"
        private const val ERROR_KEY = "error"
        private const val FAILED_TO_LOAD_DATA = "failed_to_load_data"

        /**
         * listOfNotNull skips absent buttons and null titles and keeps the fixed order primary,
         * secondary, promo, link, extra. With only the primary and link buttons set, the result is
         * [primary title, link title]. With no buttons set, it is an empty list rather than null.
         */
        private fun FenveRoModel.buttonTitles(): List<String> {
            return listOfNotNull(
                primaryButton?.title,
                secondaryButton?.title,
                promoButton?.title,
                linkButton?.title,
                extraButton?.title
            )
        }
    }
}
