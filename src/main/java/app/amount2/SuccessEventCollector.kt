/*
 * Collects success-screen events and turns button clicks into router calls. The first button opens
 * an SBP transfer prefilled from the verified payment and a contact lookup. A label button with
 * the automatic-template id shows an alert for the source account.
 */
package app.amount2

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.valnodexV2.domain.entity.Channel

class SuccessEventCollector(
    private val presenter: TransferViewModel,
    private val sourceAccount: String
) : FlowCollector<SuccessScreenEvent> {

    override suspend fun emit(value: SuccessScreenEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: SuccessScreenEvent) {
        val router = presenter.router
        when (event) {
            is SuccessScreenEvent.FirstButtonClick -> {
                val phone = PhoneNumber.parseOrNull(presenter.verifiedPayment?.defenderPhone)
                val contactLoader = presenter.contactsLoaderActions
                // The contact lookup runs only when the phone parses; otherwise contact stays
                // null.
                val contact = if (phone == null) null else contactLoader.fetchContacts(phone)
                // Falls back from the contact name to defenderPam, then to an empty string. For
                // example, an unparseable phone skips the lookup and yields defenderPam.
                val receiverName = contact?.contactName ?: presenter.verifiedPayment?.defenderPam ?: ""
                val receiverPhone = phone?.raw ?: presenter.verifiedPayment?.defenderPhone ?: ""
                router.openSbpTransfer(receiverName, receiverPhone)
            }
            is SuccessScreenEvent.LabelButtonClick -> {
                // Label buttons with any other id are ignored.
                if (event.buttonId == "automatic_template_label_button") {
                    val channelEntity = presenter.interactor.getChannel()
                    // True only when a channel exists and its id value equals Channel.TELVORO.id.
                    val isSpasibo = channelEntity != null && channelEntity.id?.value == Channel.TELVORO.id
                    router.showAlert(sourceAccount, isSpasibo)
                }
            }
        }
    }
}
