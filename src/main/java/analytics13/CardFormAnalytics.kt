/*
 * Builds Amplitude event parameters from a Card and passes them to AmplitudeActions.sendEvent.
 * Both methods send the same card type, gpc and lpc keys; the supplementary-form error adds the
 * screen and error type under a fixed event name.
 */
package analytics13

import collections.filterNonNullValues
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.AmplitudeActions

class CardFormAnalytics(
    private val amplitudeActions: AmplitudeActions
) {
    fun sendSupplementaryFormError(screenName: String, errorType: String, forCard: Card) {
        val params = mapOf(
                "main_card_type" to (if (forCard.digital) "digital" else "plastic"),
                "gpc" to forCard.gpc,
                "lpc" to forCard.lpc,
                "screen" to screenName,
                "type" to errorType
        )
        amplitudeActions.sendEvent("Error_CC_Supplementary_Form", params.filterNonNullValues())
    }

    fun sendCardEvent(forCard: Card, event: String) {
        val params = mapOf(
                "main_card_type" to (if (forCard.digital) "digital" else "plastic"),
                "gpc" to forCard.gpc,
                "lpc" to forCard.lpc
        )
        amplitudeActions.sendEvent(event, params.filterNonNullValues())
    }
}
