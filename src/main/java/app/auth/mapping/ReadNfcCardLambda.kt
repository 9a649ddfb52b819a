/*
 * Reads one NFC tag for ScanNfcCardViewModel and reports the outcome. It takes its analytics,
 * resources, notifications and NFC manager from the view model, builds a reader for the tag and
 * hands it to NfcManager.processTag. With no card in the result it shows one of two error
 * notifications and tracks a matching analytics option. With a card it marks PAN reading in the
 * view model state and passes the card number to processPan.
 */
package app.auth.mapping

import android.nfc.Tag
import app.authentication.analytics.BankCardCheckOption
import app.nfc.reader.ReaderContext
import app.nfc2.NfcCardReader
import app.notifications.core.showErrorTopDefault
import authentication.AuthenticationStrings
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.nfc.manager.NfcManager
import ru.telvoro.notification.NotificationInteractor

class ReadNfcCardLambda(
    private val viewModel: ScanNfcCardViewModel,
    private val nfcTag: Tag
) {
    suspend operator fun invoke() {

        val analyticsManager: AnalyticsManager = viewModel.analyticsManager
        val resourceManager: ResourceManager = viewModel.resourceManager
        val notificationInteractor: NotificationInteractor = viewModel.notificationInteractor
        val nfcManager: NfcManager = viewModel.nfcManager

        // A new reader, context and empty StringBuffer are created on every call, so nothing
        // carries over between taps.
        val nfcReader = NfcCardReader().apply {
            context = ReaderContext().apply { buffer = StringBuffer() }
            tag = nfcTag
        }

        val result = nfcManager.processTag(nfcReader)
        val card = result.card

        when (card) {
            null -> {
                // Only an info value of exactly "0" gives the read-again message and FAST_TOUCH;
                // any other value, null included, goes to the not-a-bank-card branch.
                if ("0" == result.info) {
                    notificationInteractor.showErrorTopDefault(
                        resourceManager.getString(AuthenticationStrings.authentication_card_nfc_read_again_error)
                    )

                    analyticsManager.trackFlowStep(BankCardCheckOption.FAST_TOUCH)
                } else {
                    notificationInteractor.showErrorTopDefault(
                        resourceManager.getString(AuthenticationStrings.authentication_card_nfc_not_bank_card_error)
                    )

                    analyticsManager.trackFlowStep(BankCardCheckOption.NOT_BANK_CARD)
                }
            }

            else -> {

                viewModel.updateState { copy(isPanReading = true) }

                val pan = card.cardNumber

                viewModel.processPan(pan)
            }
        }
    }
}
