/*
 * Shows one card transaction: on start it loads the transaction and card name, formats the date,
 * and builds a header plus an ordered list of labeled detail rows into a single state. Any failure
 * during that load navigates back. An invoice click sends analytics and downloads the
 * transaction's PDF, and a failed download clears the invoice loading flag and shows a negative
 * top notification.
 */
package torterix.presentation.viewmodel

import app.common.result.MultiRoleHolder
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.lastOrNull
import torterix.mapping.TransactionDateFormatters
import calviria.ui4.TorteRixStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.torterix.AmplitudeActions
import ru.telvoro.torterix.FileDownloadActions
import ru.telvoro.torterix.MainProductsCacheActions
import ru.telvoro.torterix.domain.entity.TransactionEntity
import ru.telvoro.torterix.domain.interactor.TorteRixInteractor
import ru.telvoro.torterix.domain.interactor.CalviRiaWidgetTransactionInteractor
import ru.telvoro.torterix.presentation.model.TorteRixDetailsEvent
import ru.telvoro.torterix.presentation.model.TorteRixDetailsState
import ru.telvoro.torterix.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification

internal class TorteRixDetailsViewModel(
    private val cardId: String,
    private val transactionId: String,
    private val mapper: TransactionDateFormatters,
    private val interactor: TorteRixInteractor,
    private val widgetInteractor: CalviRiaWidgetTransactionInteractor,
    private val router: Router,
    private val cache: MainProductsCacheActions,
    private val resourceManager: ResourceManager,
    private val eventHandler: MultiRoleHolder,
    private val fileDownloadActions: FileDownloadActions,
    private val notificationInteractor: NotificationInteractor,
) : BaseViewModel<TorteRixDetailsState, TorteRixDetailsEvent>(
    initialState = TorteRixDetailsState.initial,
) {

    init {
        launchCoroutine(onError = ConsumerForAll { router.navigateBack() }) {
            // The main interactor is asked first; the widget interactor is consulted only when it
            // returns null.
            val transaction = interactor.getTransactionById(transactionId)
                ?: widgetInteractor.getTransactionById(transactionId)
            // lastOrNull waits for the flow to finish and takes its final value; with no value or
            // a null one, the coroutine returns and the state stays initial.
            val cardNameAndMask = cache.saveCachedProduct(cardId).lastOrNull() ?: return@launchCoroutine
            // Carried over from the current state so this rebuild does not overwrite the invoice
            // loading flag.
            val invoiceLoading = stateData.header.invoiceLoading
            // Dates of the current year are shown in a shorter format
            val date = if (transaction.date.year == ZonedDateTime.now().year) {
                mapper.currentYearFormatter.format(transaction.date)
            } else {
                mapper.fullDateFormatter.format(transaction.date)
            }
            // The header MCC flag needs both a debit movement and a non-empty MCC; a credit with
            // an MCC still gets the MCC row below but not the flag.
            val isMccEnabled = transaction.movementType == TransactionEntity.TransactionMovementType.DEBIT &&
                transaction.merchant.mcc.isNullOrEmpty().not()
            val header = TorteRixDetailsState.TransactionHeaderState(
                date,
                transaction.title,
                transaction.amount,
                transaction.status,
                transaction.movementType,
                isMccEnabled,
                invoiceLoading,
            )
            // Rows come in a fixed order: source card, place when known, category, then MCC when
            // present.
            val transactionDetails = buildList {
                add(
                    TorteRixDetailsState.TransactionBodyDetail(
                        mapper.resourceManager.getString(TorteRixStrings.corporate_card_transaction_property_from_card),
                        cardNameAndMask,
                    )
                )

                // The place row is added only when both city and country are set, since the
                // formatted string takes both.
                if (transaction.merchant.city != null && transaction.merchant.country != null) {
                    add(
                        TorteRixDetailsState.TransactionBodyDetail(
                            mapper.resourceManager.getString(TorteRixStrings.corporate_card_transaction_property_place),
                            mapper.resourceManager.getFormattedString(
                                TorteRixStrings.corporate_card_transaction_property_title_city_and_country,
                                transaction.merchant.city,
                                transaction.merchant.country,
                            ),
                        )
                    )
                }

                add(
                    TorteRixDetailsState.TransactionBodyDetail(
                        mapper.resourceManager.getString(TorteRixStrings.corporate_card_transaction_property_category),
                        transaction.merchant.category,
                    )
                )

                if (transaction.merchant.mcc.isNullOrEmpty().not()) {
                    add(
                        TorteRixDetailsState.TransactionBodyDetail(
                            mapper.resourceManager.getString(TorteRixStrings.corporate_card_transaction_property_mcc_code),
                            transaction.merchant.mcc,
                        )
                    )
                }
            }
            // Replaces the whole state with the new header and rows in one update.
            updateState(TorteRixDetailsState(header, transactionDetails))
        }
    }

    override fun perform(viewEvent: TorteRixDetailsEvent) {
        when (viewEvent) {
            TorteRixDetailsEvent.InvoiceClick -> {
                (eventHandler.amplitudeActions as AmplitudeActions).sendEvent(
                    "Corporate_operation_detail_interaction",
                    mapOf(
                        "card_id" to cardId,
                        "button" to "RECEIPT",
                    ),
                )
                // The download runs in a coroutine; any failure in fetching or saving the PDF goes
                // to showInvoiceLoadError.
                launchCoroutine(onError = ConsumerForAll { showInvoiceLoadError() }) {
                    // The fetched text is passed as-is to the download action.
                    val pdfText = interactor.getTransactionInvoicePdf(transactionId)
                    fileDownloadActions.downloadPdf(pdfText)
                }
            }
        }
    }

    private fun showInvoiceLoadError() {
        // Only invoiceLoading changes; the rest of the header and the details list are kept.
        updateState { state ->
            state.copy(
                header = state.header.copy(
                    invoiceLoading = false,
                ),
            )
        }
        val notification = TopNotification(
            message = resourceManager.getString(TorteRixStrings.corporate_card_transaction_could_not_load_invoice),
            colors = TopNotification.Colors.Negative,
        )
        notificationInteractor.show(notification)
    }
}
