/*
 * Serves many data-layer request interfaces from one object by pulling a source from the holder
 * for each call. Most methods build a stream that merges the source's cached store stream with a
 * remote load stream, then hand the request to the source's requestSender. The store stream is
 * looked up by the hashCode of a string key derived from the request. The remote side loads by a
 * string key built from the same parts. The kind given at construction is read only by
 * getRepaymentParams and fetchAccount to choose a source; every other method ignores it. In most
 * methods the returned stream is assembled before the request is sent, while
 * fetchPaymentOnlineType sends first.
 */
package app.di.factory2

import app.actions3.UiHelpers
import checks.NullChecks
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.rmobile.data.datalayer.item.DlAccount
import ru.telvoro.rmobile.data.datalayer.item.DlCardInsurance
import ru.telvoro.rmobile.data.datalayer.item.DlCardTransactions
import ru.telvoro.rmobile.data.datalayer.item.DlLoanEarlyRepayment
import ru.telvoro.rmobile.data.datalayer.item.DlLoanRepayment
import ru.telvoro.rmobile.data.datalayer.item.DlPaymentCards
import ru.telvoro.rmobile.data.datalayer.item.DlPaymentOnlineType
import ru.telvoro.rmobile.data.datalayer.item.DlRubleTransferAccounts
import ru.telvoro.rmobile.data.datalayer.item.DlStatement
import ru.telvoro.rmobile.data.datalayer.item.DlStatementDate
import ru.telvoro.rmobile.data.datalayer.item.DlStatementDetails
import ru.telvoro.rmobile.data.datalayer.item.DlStatementDownload
import ru.telvoro.rmobile.data.datalayer.item.DlStatementTransactions
import ru.telvoro.rmobile.data.stores.StreamingStoreInterface
import ru.telvoro.rmobile.network.RMRestService
import ru.telvoro.rmobile.network.fetchers.AccountFetcher
import ru.telvoro.rmobile.network.fetchers.AccountsFetcher
import ru.telvoro.rmobile.network.fetchers.CardTransactionsFetcher
import ru.telvoro.rmobile.network.fetchers.CheckLoanRepayFetcher
import ru.telvoro.rmobile.network.fetchers.LoanEarlyRepayPrintDraftFetcher
import ru.telvoro.rmobile.network.fetchers.PaymentCardsFetcher
import ru.telvoro.rmobile.network.fetchers.RepaymentOrRequisitesFetcher
import ru.telvoro.rmobile.network.fetchers.StatementCurrentFetcher
import ru.telvoro.rmobile.network.fetchers.StatementDetailsFetcher
import ru.telvoro.rmobile.network.fetchers.StatementFetcher
import ru.telvoro.rmobile.network.fetchers.StatementPdfFetcher
import ru.telvoro.rmobile.network.fetchers.StatementTransactionsFetcher
import statement.StatementDetailsRequest
import streams.DataStream
import strings.StringFormatter
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayPrintDraft
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentV2
import ru.telvoro.rmobile.pojo.obj.PagerParamRequestCard
import ru.telvoro.rmobile.pojo.obj.statement.StatementRequest
import ru.telvoro.rmobile.pojo.obj.statement.StatementTransactionsRequest

/**
 *
 * Фасад для вызова всех методов загрузки с одного dataRepository.
 *
 */
class RemoteDataFacade(private val holder: DataComponent, private val kind: Int) :
    DlLoanRepayment.ICheckLoanRepayment,
    DlCardInsurance.ICardInsurance,
    DlPaymentCards.IPaymentCards,
    DlLoanRepayment.IPrintDraftDocument,
    DlAccount.IAccount,
    DlLoanRepayment.ILoanRepaymentV2,
    DlLoanEarlyRepayment.IGetLoanEarlyRepaymentParams,
    DlStatementDate.IStatementDate,
    DlCardTransactions.ICardTransactions,
    DlStatementDetails.IStatementDetails,
    DlStatement.IStatement,
    DlRubleTransferAccounts.IRubleTransferAccounts,
    DlStatementDownload.IStatementDownloadPdf,
    DlPaymentOnlineType.IPaymentOnlineType,
    DlStatementTransactions.IStatementTransactions {

    /**
     * Asks the source to fetch with no request body, then merges the store and remote streams kept
     * under the fixed key "d0"; notificationId is never read.
     */
    override fun fetchPaymentOnlineType(notificationId: Any?): DataStream<*> {
        val dataReal = holder.tokenSource.value
        dataReal.requestSender.requestFetch(RMRestService.paymentOnlineTypeUri.toString())
        // The cast throws ClassCastException when the store is not a StreamingStoreInterface;
        // every method here relies on the same cast.
        return UiHelpers.mergeMapResults(
            (dataReal.store as StreamingStoreInterface).getStreamById("d0".hashCode()).filter { it is Result<*> },
            dataReal.remote.loadFromServer("d0").filter { it is Result<*> }
                .map { it as Result<*> })
    }

    /**
     * With kind 0 it merges cached and remote results for this loan and posts the loan to the
     * check-repayment endpoint. Any other kind hands the loan to the card source's sendCall.
     */
    override fun getRepaymentParams(loan: Loan?): DataStream<*> {
        // kind selects which data source serves this call
        when (kind){
            0 ->{
                val dataReal = holder.dataSource.value
                NullChecks.checkNotNull(loan, "loan cannot be null.")
                // The store id is the hashCode of the fetcher's simple name, a slash and the
                // loan's hashCode. For a loan hashing to 42, the id is the hashCode of
                // "CheckLoanRepayFetcher/42".
                val stream = (dataReal.store as StreamingStoreInterface).getStreamById(
                    (CheckLoanRepayFetcher::class.java.simpleName +
                            "/" + loan.hashCode()).hashCode()
                ).filter { it is Result<*> }
                val remote = dataReal.remote
                val simpleName = CheckLoanRepayFetcher::class.java.simpleName
                // The remote key is built by StringFormatter from the same three parts that form
                // the store id string, so edits to one key-building step should be mirrored in the
                // other.
                val key = StringFormatter.format(loan.hashCode(), simpleName, "/")
                // Only Result items pass either filter. The remote side is also cast to Result,
                // while the store side keeps its untyped elements.
                val result = UiHelpers.mergeMapResults(
                    stream,
                    remote.loader.load(key)
                        .filter { it is Result<*> }
                        .map { it as Result<*> })
                // The request is posted only after the merged stream exists, and the loan object
                // itself is the payload.
                dataReal.requestSender.sendObject(loan, RMRestService.checkLoanRepaymentUri.toString())
                return result
            }
            else ->{
                val dataReal = holder.cardSource.value
                // The stream from sendCall is returned as is, with no null check, store lookup or
                // merge in this branch.
                return dataReal.sendCall(loan)
            }
        }

    }

    /**
     * Follows the kind-0 repayment pattern but reads repaymentRemote instead of remote. It keys on
     * RepaymentOrRequisitesFetcher's name plus the request's hashCode.
     */
    override fun fetchLoanRepaymentV2(loanRepaymentV2: LoanRepaymentV2?): DataStream<*> {
        val dataReal = holder.dataSource.value
        NullChecks.checkNotNull(loanRepaymentV2, "loanRepaymentV2 cannot be null.")
        val stream = (dataReal.store as StreamingStoreInterface).getStreamById(
            (RepaymentOrRequisitesFetcher::class.java.simpleName + "/" + loanRepaymentV2.hashCode()).hashCode()
        ).filter { it is Result<*> }
        val remote = dataReal.repaymentRemote
        val simpleName = RepaymentOrRequisitesFetcher::class.java.simpleName
        val key = StringFormatter.format(loanRepaymentV2.hashCode(), simpleName, "/")
        val result = UiHelpers.mergeMapResults(
            stream,
            remote.loader.load(key)
                .filter { it is Result<*> }
                .map { it as Result<*> })
        dataReal.requestSender.sendObject(loanRepaymentV2, RMRestService.loanRepaymentV2Uri.toString())
        return result
    }

    /**
     * Both the store id and the remote key come from PaymentCardsFetcher.keyFor on the card map,
     * so calls whose maps yield the same key share one cached stream. The map itself is posted as
     * the body.
     */
    override fun fetchPaymentCards(debitCards: HashMap<String, String>?): DataStream<*> {

        val dataReal = holder.profileSource.value
        val result = UiHelpers.mergeMapResults<Any?>(
            (dataReal.store as StreamingStoreInterface).getStreamById(
                PaymentCardsFetcher.keyFor(debitCards).hashCode()
            )
                .filter { it is Result<*> },
            dataReal.remote.loadFromServer(PaymentCardsFetcher.keyFor(debitCards))
                .filter { it is Result<*> }
                .map { it as Result<*> })
        dataReal.requestSender.sendObject(debitCards, RMRestService.paymentCardsUri.toString())
        return result
    }

    /**
     * Reads the payment source and keys both sides on StatementFetcher.cacheKey(accountId). The
     * account id is posted to the card statement endpoint after the stream is built.
     */
    override fun fetchStatementDate(accountId: Long): DataStream<*> {
        val dataReal = holder.paymentSource.value
        val result = UiHelpers.mergeMapResults(
            (dataReal.store as StreamingStoreInterface).getStreamById(StatementFetcher.cacheKey(accountId).hashCode())
                .filter { it is Result<*> },
            dataReal.remote.loadFromServer(StatementFetcher.cacheKey(accountId))
                .filter { it is Result<*> }
                .map { it as Result<*> })
        val requestSender = dataReal.requestSender
        val uri = RMRestService.cardStatementUri.toString()
        requestSender.sendObject(accountId, uri)
        return result
    }

    /**
     * Keys both sides on StatementDetailsFetcher.cacheKey of the request, which is nullable here
     * with no check, and posts the request to the statement-by-id endpoint.
     */
    override fun fetchStatementDetails(
        statementDetailsRequest: StatementDetailsRequest?
    ): DataStream<*> {
        val dataReal = holder.historySource.value
        val result = UiHelpers.mergeMapResults(
            (dataReal.store as StreamingStoreInterface).getStreamById(StatementDetailsFetcher.cacheKey(statementDetailsRequest).hashCode())
                .filter { it is Result<*> },
            dataReal.remote.loadFromServer(StatementDetailsFetcher.cacheKey(statementDetailsRequest))
                .filter { it is Result<*> }
                .map { it as Result<*> })
        dataReal.requestSender.sendObject(statementDetailsRequest, RMRestService.cardStatementIdUri.toString())
        return result
    }

    /**
     * Card transaction pages are keyed by CardTransactionsFetcher.cacheKey(request) on the session
     * source, so each distinct key maps to its own store stream.
     */
    override fun fetchCardTransactions(request: PagerParamRequestCard?): DataStream<*> {

        val dataReal = holder.session.value
        val result = UiHelpers.mergeMapResults(
            (dataReal.store as StreamingStoreInterface).getStreamById(CardTransactionsFetcher.cacheKey(request).hashCode())
                .filter { it is Result<*> },
            dataReal.remote.loadFromServer(CardTransactionsFetcher.cacheKey(request))
                .filter { it is Result<*> }
                .map { it as Result<*> })
        dataReal.requestSender.sendObject(request, RMRestService.cardTransactionsUri.toString())
        return result
    }

    /**
     * Works like fetchLoanRepaymentV2 but uses printDraftRemote and the print-draft fetcher's name
     * in both keys.
     */
    override fun printDraftDocument(loanEarlyRepayPrintDraft: LoanEarlyRepayPrintDraft?): DataStream<*>  {
        val dataReal = holder.dataSource.value
        NullChecks.checkNotNull(loanEarlyRepayPrintDraft, "loanPrintDraft cannot be null.")
        val stream = (dataReal.store as StreamingStoreInterface).getStreamById(
            (LoanEarlyRepayPrintDraftFetcher::class.java.simpleName + "/" + loanEarlyRepayPrintDraft.hashCode()).hashCode()
        )
            .filter { it is Result<*> }
        val remote = dataReal.printDraftRemote
        val simpleName = LoanEarlyRepayPrintDraftFetcher::class.java.simpleName
        val key = StringFormatter.format(loanEarlyRepayPrintDraft.hashCode(), simpleName, "/")
        val result = UiHelpers.mergeMapResults(
            stream,
            remote.loader.load(key)
                .filter { it is Result<*> }
                .map { it as Result<*> })
        dataReal.requestSender.sendObject(
            loanEarlyRepayPrintDraft,
            RMRestService.loanEarlyRepaymentPrintDraftUri.toString()
        )
        return result
    }

    /**
     * Kind 4 reads the config source with AccountFetcher keys and the account endpoint. Kind 10
     * reads the statement source with StatementCurrentFetcher keys and the current-statement
     * endpoint. Every other kind loads the ruble-transfer accounts list.
     */
    override fun fetchAccount(accountId: Long): DataStream<*>{
        // kind selects which data source serves this call
        when (kind){
            4 ->{
                val user = holder.configSource.value
                val result = UiHelpers.mergeMapResults(
                    (user.store as StreamingStoreInterface).getStreamById(AccountFetcher.keyFor(accountId).hashCode())
                        .filter { it is Result<*> },
                    user.remote.loadFromServer(AccountFetcher.keyFor(accountId))
                        .filter { it is Result<*> }
                        .map { it as Result<*> })
                user.requestSender.sendObject(accountId, RMRestService.accountUri.toString())
                return result
            }
            // This branch still receives accountId, but the key and posted payload go to the
            // current-statement endpoint rather than the account one.
            10 ->{
                val user = holder.statementSource.value
                val result = UiHelpers.mergeMapResults(
                    (user.store as StreamingStoreInterface).getStreamById(StatementCurrentFetcher.keyFor(accountId).hashCode())
                        .filter { it is Result<*> },
                    user.remote.loadFromServer(StatementCurrentFetcher.keyFor(accountId))
                        .filter { it is Result<*> }
                        .map { it as Result<*> })
                user.requestSender.sendObject(accountId, RMRestService.statementCurrentUri.toString())
                return result
            }
            else ->{
                // accountId is not read in this branch: the key is the fixed string "g0", so every
                // account id gets the same stream.
                val dataFromSource = holder.authSource.value
                val result = UiHelpers.mergeMapResults<Any>(
                    (dataFromSource.store as StreamingStoreInterface).getStreamById("g0".hashCode())
                        .filter { it is Result<*> },
                    dataFromSource.remote.loadFromServer("g0")
                        .filter { it is Result<*> }
                        .map { it as Result<*> })
                // A bare fetch with no body, issued after the merged stream is built.
                dataFromSource.requestSender.requestFetch(RMRestService.rubleTransferAccountsUri.toString())
                return result
            }
        }

    }

    /**
     * Uses the transfer source and AccountsFetcher.cacheKey(id) for both keys, and posts the id
     * string to the card insurance endpoint.
     */
    override fun fetchCardInsurance(id: String?): DataStream<*> {
        val dataReal = holder.transferSource.value
        val result = UiHelpers.mergeMapResults(
            (dataReal.store as StreamingStoreInterface).getStreamById(AccountsFetcher.cacheKey(id).hashCode())
                .filter { it is Result<*> },
            dataReal.remote.loadFromServer(AccountsFetcher.cacheKey(id))
                .filter { it is Result<*> }
                .map { it as Result<*> })
        dataReal.requestSender.sendObject(id, RMRestService.cardInsuranceUri.toString())
        return result
    }

    /**
     * The non-null request is keyed by StatementTransactionsFetcher.keyFor and posted to the
     * statement transaction endpoint through the limit source.
     */
    override fun fetchStatementTransactions(request: StatementTransactionsRequest): DataStream<*> {
        val dataReal = holder.limitSource.value
        val result = UiHelpers.mergeMapResults(
            (dataReal.store as StreamingStoreInterface).getStreamById(StatementTransactionsFetcher.keyFor(request).hashCode())
                .filter { it is Result<*> },
            dataReal.remote.loadFromServer(StatementTransactionsFetcher.keyFor(request))
                .filter { it is Result<*> }
                .map { it as Result<*> })
        dataReal.requestSender.sendObject(request, RMRestService.cardStatementTransactionUri.toString())
        return result
    }

    /**
     * One string, the PDF fetcher's name plus a slash plus the request's hashCode, is hashed for
     * the store id and used directly for the remote load, so both sides share one key.
     */
    override fun downloadStatementPdf(request: StatementRequest): DataStream<*> {
        val dataReal = holder.notificationSource.value
        val stream = (dataReal.store as StreamingStoreInterface).getStreamById(
            (StatementPdfFetcher::class.java.simpleName + "/" + request.hashCode()).hashCode()
        )
            .filter { it is Result<*> }
        val remote = dataReal.remote
        val result = UiHelpers.mergeMapResults(
            stream,
            remote.loadFromServer(
                StatementPdfFetcher::class.java.simpleName + "/" + request.hashCode()
            )
                .filter { it is Result<*> }
                .map { it as Result<*> })
        // The request object is the body sent to the statement PDF endpoint, after the merged
        // stream has been assembled.
        dataReal.requestSender.sendObject(request, RMRestService.statementPdfUri.toString())
        return result
    }
}
