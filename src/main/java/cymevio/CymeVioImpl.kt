/*
 * Forwards two analytics callbacks to amplitudeActions.sendEvent with fixed event names.
 * trackWidgetShown sends no properties, and trackWidgetClosed adds entry_point set to
 * payments_screen.
 */
package cymevio

import ru.telvoro.norvitro.AmplitudeActions
import ru.telvoro.norvitro.infrastructure.analytics.CymeVioEventHandler

class CymeVioImpl(
    @JvmField
    val amplitudeActions: AmplitudeActions,
) : CymeVioEventHandler {

    override fun trackWidgetShown() {
        amplitudeActions.sendEvent("Favourites_AllButton_Click", emptyMap())
    }

    override fun trackWidgetClosed() {
        amplitudeActions.sendEvent(
            eventName = "Favourites_AddFromHistory_Click",
            properties = mapOf("entry_point" to "payments_screen"),
        )
    }
}
