/*
 * Holds the steps that the TransactionsPresenter pipelines call through adapters, with kind
 * choosing which step runs. The steps are loading a transaction page, downloading a statement PDF,
 * building list items from a loaded page, and showing either a downloaded path or an error. Steps
 * that touch the router or the subjects return Unit. The loader kinds return whatever the
 * presenter's data layer returns, which the pipelines then flatten.
 */
package app.statements

import notifications.ResultNotification
import ru.telvoro.rmobile.pojo.obj.PagerParamRequestCard
import ru.telvoro.rmobile.pojo.obj.TransactionsPage
import ru.telvoro.rmobile.pojo.obj.statement.StatementRequest
import ru.telvoro.rmobile.pojo.obj.transaction.DatePartedList
import ru.telvoro.rmobile.pojo.obj.transaction.TransactionListPeriod
import ru.telvoro.rmobile.pojo.obj.transaction.TransactionListResponse

class ResultHandler(
    val presenter: TransactionsPresenter,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // INTERACTOR TRANSACTIONS
            0 -> presenter.cardTransactions.loadTransactions(input as PagerParamRequestCard)

            // DOWNLOAD STATEMENT HANDLE
            1 -> {
                // Kinds 1 and 2 do the same thing: they hide progress and pass the failure's
                // throwable, together with the request model that produced it, to the shared error
                // handler.
                val notification = input as ResultNotification<*>
                val presenter: TransactionsPresenter = this.presenter

                presenter.router.showProgress(false)
                presenter.processingError.handle(notification.throwable, notification.requestModel)
                Unit
            }
            // TRANSACTIONS HANDLE ERROR
            2 -> {
                val notification = input as ResultNotification<*>
                val presenter: TransactionsPresenter = this.presenter

                presenter.router.showProgress(false)
                presenter.processingError.handle(notification.throwable, notification.requestModel)
                Unit
            }
            // BUILD TRANSACTIONS HANDLER
            3 -> {
                val response = input as TransactionsPage
                val presenter: TransactionsPresenter = this.presenter
                val transactionsSubject = presenter.transactionsSubject
                // Every page, whether first or not, is sent raw on transactionsRelay before any
                // list building starts.
                presenter.transactionsRelay.onNext(response.transactions)

                val transactions = response.transactions
                // Page 0 replaces the list. With 3 transactions it sends the period item followed
                // by the dated items. With none it sends an empty list, and an empty period goes
                // out on periodSubject instead. Later pages send only their dated items, with no
                // period item.
                if (response.pageNumber == 0) {
                    // The first page starts a new list headed by the period item
                    presenter.firstPageMarker.onNext(Any())
                    val list = if (transactions.list.isEmpty()) {
                        presenter.periodSubject.onNext(TransactionListPeriod(null, null))
                        emptyList<Any>()
                    } else {
                        val header = listOf(TransactionListPeriod(null, null))
                        // lastDate is handed to DatePartedList and then replaced by the value it
                        // returns, so the next page continues from the last date of this page.
                        val datedTransactions = DatePartedList(transactions.list, presenter.lastDate)
                        presenter.lastDate = datedTransactions.lastDate
                        header + datedTransactions.items
                    }
                    transactionsSubject.onNext(TransactionListResponse(list, 15))
                } else {
                    val datedTransactions = DatePartedList(transactions.list, presenter.lastDate)
                    presenter.lastDate = datedTransactions.lastDate
                    val items = datedTransactions.items
                    transactionsSubject.onNext(TransactionListResponse(items, 15))
                }
                Unit
            }
            // STATEMENT INTERACTOR
            4 -> presenter.statementDownload.downloadPdf(input as StatementRequest)

            // HANDLE STATEMENT
            else -> {
                val resultPath = input as String
                val presenter: TransactionsPresenter = this.presenter

                presenter.router.showProgress(false)
                presenter.pathSubject.onNext(resultPath)
                Unit
            }
        }
    }
}
