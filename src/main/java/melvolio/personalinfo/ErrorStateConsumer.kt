/*
 * Handles RmException for CardRecipientViewModel, with the behaviour picked by the mode passed in.
 * Mode 0 shows a top error notification, switches the screen to ErrorState, then reads card info
 * and sends an error analytics event. Every other mode only sets ErrorState.
 */
package melvolio.personalinfo

import belbevik.StringResources
import app.notifications.core.showErrorTopDefault
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/** Error handler for [CardRecipientViewModel]; mode 0 also shows an error and reports it to analytics. */
class ErrorStateConsumer(
    private val target: CardRecipientViewModel,
    private val mode: Int
) : ConsumerForAll {
    override fun consume(exception: RmException) {

        when (mode) {
            0 -> {target.run {
                showErrorTopDefault(
                    target.notificationInteractor,
                    target.resourceManager.getString(StringResources.additional_card_registration_common_error_description),
                )
                target.updateState(ErrorState)

                // Runs after the error state is set, so the screen already shows the error while
                // card info is fetched for the event.
                val analiticsInfo = personalInfoInteractor.getCardInfo()

                // Apart from the three card fields, every value in the event is a fixed string,
                // whatever the exception was.
                amplitudeActions.sendEvent(
                    "DC_Supplementary_Error", mapOf(
                        "entry_point" to "Storefront",
                        "gpc" to analiticsInfo.gpc,
                        "lpc" to analiticsInfo.lpc,
                        "card_name" to analiticsInfo.cardName,
                        "take_the_card" to "recipient",
                        "delivery_method" to "unknown",
                        "error" to "validation_error",
                        "recipient_type" to "exist"
                    )
                )
            }}

            else -> {target.updateState(ErrorState)}
        }
    }
}
