/*
 * Handles events of the statement screen by updating the StatementPresenter's selection and relays
 * and driving navigation. Loading a list of statement dates selects the first date; choosing an
 * index selects another date. Each selection sends a details request, re-emits the card if there
 * is one, and requests that date's transactions.
 */
package app.statements

import statement.StatementDetailsRequest
import app.stream.DataStreamNotification
import io.reactivex.functions.Consumer
import ru.telvoro.businessmodel.transaction.Transaction
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.rmobile.pojo.obj.Transactions
import ru.telvoro.rmobile.pojo.obj.statement.StatementDate

// The type selects which event of the statement screen this consumer handles.
class StatementEventConsumer constructor(
    val presenter: StatementPresenter, val type: kotlin.Int
) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (type) {
            // The date list is stored and emitted before the emptiness check, so observers also
            // receive an empty list.
            0 -> {
                val dates = o as List<*>

                val router = presenter.router
                presenter.statementDates = dates
                presenter.downloadResultRelay.onNext(dates)

                // With no dates, progress is hidden and nothing is requested; otherwise index 0
                // becomes the selection and its progress stays on until a later event hides it.
                if (!presenter.statementDates.isEmpty()) {
                    router.setProgressVisible(true)
                    presenter.selectedIndex = 0
                    // The statement id sent to the server is the StatementDate id converted to a
                    // string.
                    val dateName = (presenter.statementDates[0] as StatementDate).id.toString()
                    val statementDetailsRequest = StatementDetailsRequest()
                    statementDetailsRequest.accountId = presenter.accountId
                    statementDetailsRequest.statementId = dateName
                    presenter.statementDetailsRelay.onNext(statementDetailsRequest)

                    val card = presenter.card
                    if (card != null) {
                        presenter.detailsResultRelay.onNext(card)
                    }

                    presenter.requestStatementTransactions(presenter.statementDates[0] as StatementDate)
                } else {
                    router.setProgressVisible(false)
                }
            }

            1 -> {
                val transactions = o as Transactions

                presenter.loadingRelay.onNext(transactions)
            }

            2 -> {
                val notification = o as DataStreamNotification

                presenter.router.setProgressVisible(false)
                // Error notifications are passed to the navigator with their sequence and message,
                // after progress is hidden.
                presenter.navigator.showError(notification.sequence, notification.message)
            }

            3 -> {
                val invalidatedTransactionsId = o as String

                presenter.router.setProgressVisible(false)
                // The invalidated transactions id ends the loading, so progress is hidden before
                // completionRelay emits.
                presenter.completionRelay.onNext(invalidatedTransactionsId)
            }

            4 -> {
                // The index must be within statementDates; an out-of-range index throws before any
                // request is sent.
                val index = o as Int

                presenter.selectedIndex = index
                presenter.router.setProgressVisible(true)
                val statementDate = presenter.statementDates[index] as StatementDate
                val dateName = statementDate.id.toString()

                val statementDetailsRequest = StatementDetailsRequest()
                statementDetailsRequest.accountId = presenter.accountId
                statementDetailsRequest.statementId = dateName
                presenter.statementDetailsRelay.onNext(statementDetailsRequest)

                val card = presenter.card
                if (card != null) {
                    presenter.detailsResultRelay.onNext(card)
                }
                presenter.requestStatementTransactions(statementDate)
            }

            5 -> {
                val transaction = o as Transaction

                val router = presenter.router
                val card = presenter.card

                // With a card, the details sheet uses the card-aware variant; otherwise it uses
                // the plain transaction view. Both sheets open edge to edge.
                if (card != null) {
                    router.navigationHandler.showBottomSheet(
                        router.transactionDetailsActions.getDetailsForCard(transaction, card),
                        BottomDialogParams(isEnableEdgeToEdge = true)
                    )
                } else {
                    router.navigationHandler.showBottomSheet(
                        router.transactionDetailsActions.getDetails(transaction),
                        BottomDialogParams(isEnableEdgeToEdge = true)
                    )
                }
            }

            else -> presenter.requestPeriodicStatement()
        }
    }
}
