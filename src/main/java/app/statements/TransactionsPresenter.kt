/*
 * Presents card transactions and statement downloads. Requests pushed on cardRequests or
 * statementRequests run through the data layer, and the results come back on subjects such as
 * transactionsSubject for list items and pathSubject for a saved statement file path.
 * startSubscriptions builds two pipelines of the same shape. In each, one published stream splits
 * into a success branch, mapped and handled on the main thread, and an error branch sent to the
 * error handler. ResultHandler holds the logic for each step, the adapters select it by kind, and
 * lastDate is the state carried between pages.
 */
package app.statements

import app.util.CallbackAdapter
import disposables.DisposableBag
import eventsubjects.ReplayingSubject
import eventsubjects.UnboundedHistory
import address.details.handler.MapStateUpdate
import nullchecks.NullChecks
import presenters.BasePresenter
import routing.AppRouter
import ru.telvoro.rmobile.AmplitudeActions
import ru.telvoro.rmobile.data.datalayer.item.DlCardTransactions.ICardTransactions
import ru.telvoro.rmobile.data.datalayer.item.DlStatementDownload.IStatementDownloadPdf
import ru.telvoro.rmobile.pojo.obj.transaction.TransactionListPeriod
import ru.telvoro.rmobile.pojo.obj.transaction.TransactionListResponse
import ru.telvoro.rmobile.pojo.obj.transaction.listOfTransactionWait
import ru.telvoro.rmobile.utils.ProcessingErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import io.reactivex.subjects.PublishSubject

class TransactionsPresenter(
    mTransactionsFunc: ICardTransactions,
    mDownloadPdfFunc: IStatementDownloadPdf,
    amplitudeActions: AmplitudeActions,
    mRouter: AppRouter,
    mProcessingError: ProcessingErrorHandler
) : BasePresenter(3, false) {

    val amplitude: AmplitudeActions = amplitudeActions
    val router: AppRouter = mRouter
    val processingError: ProcessingErrorHandler = mProcessingError

    val transactionsSubject = ReplayingSubject(UnboundedHistory())

    val transactionsRelay = PublishSubject.create()
    val firstPageMarker = PublishSubject.create()

    /**
     * Holds the last date returned by the previous page's DatePartedList. ResultHandler kind 3
     * reads it and replaces it on every page.
     */
    var lastDate: Date? = null

    val statementRequests = PublishSubject.create()
    val pathSubject = PublishSubject.create()
    val periodSubject = PublishSubject.create()

    /**
     * This block must stay below the declaration of transactionsSubject, because Kotlin runs
     * property initializers and init blocks in source order and the subject would not yet be set
     * here otherwise.
     */
    init {
        // Period header followed by waiting placeholders until data arrives
        transactionsSubject.onNext(
            TransactionListResponse(
                listOf(TransactionListPeriod(null, null)) + listOfTransactionWait()
            )
        )
    }

    val cardTransactions: ICardTransactions = mTransactionsFunc
    val statementDownload: IStatementDownloadPdf = mDownloadPdfFunc
    val cardRequests = PublishSubject.create()

    init {
        NullChecks.requireNonNull(mTransactionsFunc, "transactionsDataLayer cannot be null.")
    }

    override fun startSubscriptions(s: DisposableBag) {
        val cardLoader = ResultHandler(this, 0)
        val cardLoaderFunction = CallbackAdapter(cardLoader, 27)
        // publish() shares a single run of the card loader between the two filters below. Nothing
        // flows until connect() is called at the end, so both branches are subscribed before the
        // first result arrives.
        val transactionsSource = this.cardRequests.flatMap(cardLoaderFunction)
            .publish()
        val successFilter = MapStateUpdate(15)
        // The success branch casts each mapped result to a TransactionsPage and hands it, on the
        // main thread, to ResultHandler kind 3.
        val successes = transactionsSource.filter(ActionAdapter(successFilter, 0))
        val pageMapper = MapStateUpdate(16)
        val pages = successes.map(ActionAdapter(pageMapper, 1))
            .observeOn(AndroidSchedulers.mainThread())
        val pageHandler = ResultHandler(this, 3)
        s.add(pages.subscribe(ActionAdapter(pageHandler, 2)))
        val errorFilter = MapStateUpdate(17)
        val errors = transactionsSource.filter(ActionAdapter(errorFilter, 3))
            .observeOn(AndroidSchedulers.mainThread())
        val errorHandler = ResultHandler(this, 2)
        s.add(errors.subscribe(ActionAdapter(errorHandler, 4)))
        // Connecting last matters, because connecting before the subscriptions above could let
        // results go out while no branch is listening.
        s.add(transactionsSource.connect())

        val statementLoader = ResultHandler(this, 4)
        val statementLoaderFunction = ActionAdapter(statementLoader, 5)
        // The statement pipeline repeats the same shape. ActionAdapter kind 5 runs ResultHandler
        // kind 4 to download the PDF, successes are mapped to a path String for ResultHandler kind
        // 5, and the error branch goes to ResultHandler kind 1.
        val statementSource = this.statementRequests.flatMap(statementLoaderFunction)
            .publish()
        val statementSuccessFilter = MapStateUpdate(18)
        val statementSuccesses = statementSource.filter(ActionAdapter(statementSuccessFilter, 6))
        val pathMapper = MapStateUpdate(19)
        val paths = statementSuccesses.map(ActionAdapter(pathMapper, 7))
            .observeOn(AndroidSchedulers.mainThread())
        val pathHandler = ResultHandler(this, 5)
        s.add(paths.subscribe(CallbackAdapter(pathHandler, 26)))
        val statementErrorFilter = MapStateUpdate(14)
        val statementErrors = statementSource.filter(CallbackAdapter(statementErrorFilter, 28))
            .observeOn(AndroidSchedulers.mainThread())
        val statementErrorHandler = ResultHandler(this, 1)
        s.add(statementErrors.subscribe(CallbackAdapter(statementErrorHandler, 29)))
        s.add(statementSource.connect())
    }
}
