/*
 * Turns the current transaction into a short chat message and either returns home or opens a chat
 * screen with that message. The state is set once at construction. Each OpenChatClick reads the
 * transaction from the model, fills resource templates with the amount, date, optional account and
 * optional operation id, and caps the result at 150 characters before navigating.
 */
package app.pellaza

import app.capture.formatWithPatternDefaults
import app.producthistory.StringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.presentation.model.pellaza.PellaZaEvent
import ru.telvoro.dorlevan.presentation.model.pellaza.PellaZaModel
import ru.telvoro.dorlevan.presentation.model.pellaza.PellaZaState
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.uiext.nonNullString

class PellaZaViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    private val pellaZaModel: PellaZaModel,
    private val router: Router,
    private val resourceManager: ResourceManager
) : BaseViewModel(
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {
    init {
        // PellaZaState is referenced without a constructor call, so the screen receives one fixed
        // state that carries no transaction data.
        updateState(PellaZaState)
    }

    fun handleEvent(viewEvent: PellaZaEvent) {
        when (viewEvent) {
            PellaZaEvent.BackClick -> router.openHome()
            PellaZaEvent.OpenChatClick -> {
                val entity = pellaZaModel.transactionEntity
                // Value and currency symbol are joined by one space, so a value of 1500 with
                // symbol "R" gives "1500 R".
                val amountText = "${entity.operationAmount.amount.value} ${entity.operationAmount.amount.currency.symbol}"
                val dateText = entity.date.formatWithPatternDefaults("dd-MM-yyyy HH:mm")
                // The id template is applied only when both identifiers and trxNewInterimId are
                // present; otherwise nonNullString receives null.
                val operationIdText = nonNullString(
                    pellaZaModel.transactionEntity.identifiers?.trxNewInterimId?.let { operationId ->
                        resourceManager.getFormattedString(
                            StringIds.transactiondetails_v3_chat_receipt_operation_id_template,
                            operationId
                        )
                    }
                )
                // The account template is applied only when both accountDebit and its shortCba are
                // present.
                val maskedAccount = nonNullString(
                    pellaZaModel.transactionEntity.accountDebit?.shortCba?.let { account ->
                        resourceManager.getFormattedString(
                            StringIds.transactiondetails_v3_chat_receipt_account_template,
                            account
                        )
                    }
                )
                // The arguments are positional, so their order here decides which template
                // placeholder each one fills.
                val message = resourceManager.getFormattedString(
                    StringIds.transactiondetails_v3_chat_receipt_message_template,
                    amountText,
                    dateText,
                    maskedAccount,
                    operationIdText,
                    entity.title
                )
                // A message over 150 characters is cut to 147 characters plus "...", so a
                // 200-character message becomes exactly 150 characters; a message of exactly 150
                // characters passes unchanged.
                val safeMessage = if (message.length > 150) {
                    "${message.take(147)}..."
                } else {
                    message
                }
                router.openCategoryByName(safeMessage)
            }
        }
    }

    /**
     * The cast throws for any event that is not a PellaZaEvent.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as PellaZaEvent)
    }
}
