/*
 * Sends privilege-list analytics events through amplitudeActions, and tags each one with the
 * caller's entry point and the client's segment. The segment is read from clientManager each time
 * an event is sent, so it always reflects the current client. The private toAmplitude extension
 * turns the segment into a fixed label, and any unlisted segment becomes "unknown".
 */
package app.client.segment

import ru.telvoro.core.model.client.Client
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.pelveto.AmplitudeActions
import ru.telvoro.pelveto.infrastructure.analytics.PelveToAnalyticsTracker
import ru.telvoro.pelveto.presentation.model.PrivilegeItemModel

internal class AmplitudePrivilegeAnalytics(
    private val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager,
) : PelveToAnalyticsTracker {

    override fun trackEvent(entryPoint: String) {
        amplitudeActions.sendEvent(
            eventName = "Privilege_List_Back",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                "segment" to clientManager.segment.toAmplitude(),
            ),
        )
    }

    /**
     * list_privileges maps each privilege's event to its 1-based position, so [a, b] becomes {a=1,
     * b=2}. If two items share an event, toMap keeps the later position. In that case
     * number_of_privileges, which counts every item, is larger than the map.
     */
    override fun trackEventWithParams(entryPoint: String, privileges: List<PrivilegeItemModel>) {
        amplitudeActions.sendEvent(
            eventName = "Privilege_List_Opened",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                "segment" to clientManager.segment.toAmplitude(),
                "number_of_privileges" to privileges.size,
                "list_privileges" to privileges.mapIndexed { index, privilege ->
                    privilege.event to (index + 1)
                }.toMap(),
            ),
        )
    }

    override fun trackPrivilegeClicked(position: Int, name: String, entryPoint: String) {
        amplitudeActions.sendEvent(
            eventName = "Privilege_Specific_Clicked",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                "segment" to clientManager.segment.toAmplitude(),
                "privilege_name" to name,
                "privilege_position" to position,
            ),
        )
    }

    /**
     * The else branch catches every segment not listed here, so a new segment value is reported as
     * "unknown" and does not fail.
     */
    private fun Client.Segment.toAmplitude(): String = when (this) {
        Client.Segment.PRIVATE -> "private_banking"
        Client.Segment.PREMIUM -> "premium_banking"
        Client.Segment.PREMIUM_DIRECT -> "premium_direct"
        else -> "unknown"
    }
}
