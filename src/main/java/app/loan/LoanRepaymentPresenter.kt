/*
 * Runs a loan repayment screen by turning requests pushed into subject fields into API calls and
 * routing each outcome to a RepaymentEventConsumer whose number picks the handler.
 * startSubscriptions attaches five request streams, each through switchMap to one API, and splits
 * every shared result into a success branch and an error branch. publishPartialPrecalculation and
 * sendRepaymentRequest build requests from mutable fields that consumer kinds 2, 9, 10, 11 and the
 * else branch fill in. Both then push the request into its subject.
 */
package app.loan

import android.content.Context
import galvevia.presenter.CreditCardProductPresenterBase
import common.IntParamFunction
import disposables.DisposableBag
import chart.items.LoanEarlyRepayRequest
import app.factory2.DependencyFactory
import app.operations.CardActionsRouter
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.rmobile.MireDorV2Actions
import ru.telvoro.rmobile.PdfViewerActions
import ru.telvoro.rmobile.data.datalayer.item.DlLoanEarlyRepayment.IGetLoanEarlyRepaymentParams
import ru.telvoro.rmobile.data.datalayer.item.DlLoanRepayment.ICheckLoanRepayment
import ru.telvoro.rmobile.data.datalayer.item.DlLoanRepayment.ILoanRepaymentV2
import ru.telvoro.rmobile.data.datalayer.item.DlLoanRepayment.IPrintDraftDocument
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayRequest
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayRequest.RequestType
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayParams
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentDetails
import ru.telvoro.rmobile.pojo.obj.LoanRepaymentV2
import ru.telvoro.rmobile.utils.DateFormats
import ru.telvoro.rmobile.utils.ErrorHandler
import ru.telvoro.rmobile.utils.ErrorMessageParser
import io.reactivex.android.schedulers.AndroidSchedulers
import app.statements.ActionAdapter
import app.statements.MultiFunctionAdapter
import events.EventSubject

class LoanRepaymentPresenter(
    val checkRepaymentApi: ICheckLoanRepayment,
    val printDraftApi: IPrintDraftDocument,
    val repaymentV2Api: ILoanRepaymentV2,
    val earlyRepaymentParamsApi: IGetLoanEarlyRepaymentParams,
    val loanTypeSource: LoanEarlyRepayRequest,
    val view: CardActionsRouter,
    val context: Context,
    val router: DependencyFactory,
    val jsonParser: ErrorMessageParser,
    val errorHandler: ErrorHandler,
    val clientManager: ClientManager,
    val pdfViewerActions: PdfViewerActions,
    val paymentScheduleActions: MireDorV2Actions,
) : CreditCardProductPresenterBase(3, false) {
    /**
     * Must be assigned before either publish method or consumer kinds 2 and 5 run; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loan: Loan
    /**
     * Precalculation is requested only while this is above zero; consumer kinds 9 and 11 check it.
     */
    var partialAmount = 0.0
    /**
     * Picks the precalculation subtype: 26 sends nothing, 28 sends MATURITY_CHANGE, any other
     * value PAYMENT_CHANGE.
     */
    var loanProductCode = 0
    var comment: String? = null
    var confirmed = false
    /**
     * Set by consumer kind 2 from the last check; sendRepaymentRequest takes the repayment date
     * from it.
     */
    var earlyRepayParams: LoanEarlyRepayParams? = null

    /**
     * Request inputs: each paramsRequests item starts two API calls, and printRequests,
     * repaymentRequests and precalculationRequests start one each.
     */
    val paramsRequests = EventSubject.create<Any>()
    val printRequests = EventSubject.create<Any>()
    val repaymentRequests = EventSubject.create<Any>()
    val repaymentResults = EventSubject.create<Any>()
    val balanceChecks = EventSubject.create<Any>()

    val errorResults = EventSubject.create<Any>()
    val successResults = EventSubject.create<Any>()
    val scheduleResults = EventSubject.create<Any>()
    val cancelResults = EventSubject.create<Any>()
    val precalculationRequests = EventSubject.create<Any>()

    val paramsResults = EventSubject.create<Any>()
    val scheduleRequests = EventSubject.create<Any>()
    val repaymentTypeList = EventSubject.create<Any>()
    val pdfResults = EventSubject.create<Any>()
    val errorMessages = EventSubject.create<Any>()
    val finishEvents = EventSubject.create<Any>()
    val retryEvents = EventSubject.create<Any>()
    val detailsMapper = LoanEarlyRepayMapper()

    /**
     * Each block publishes after switchMap, so the API runs once per request while both branches
     * share the result, and a newer request drops one still in flight. connect() comes after the
     * branches subscribe, and its Disposable goes into the bag, so clearing the bag stops the
     * upstream.
     */
    override fun startSubscriptions(subscriptions: DisposableBag) {
        // Early repayment parameters
        val paramsPublished = paramsRequests
            .switchMap(ActionAdapter(earlyRepaymentParamsApi, 13))
            .publish()
        // Items passing IntParamFunction(19) go to kind 6, which treats them as
        // DataStreamNotification errors.
        subscriptions.add(
            paramsPublished
                .filter(IntParamFunction(19))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RepaymentEventConsumer(this, 6))
        )
        // Not subscribed here; it is the second input of both zips below, which pair by position:
        // the nth checkRepaymentApi result with the nth parameters result.
        val paramsResponses = paramsPublished
            .filter(IntParamFunction(17))
            .map(MultiFunctionAdapter(13))
        subscriptions.add(paramsPublished.connect())

        // Repayment check, combined with the early repayment parameters
        val repaymentPublished = paramsRequests
            .switchMap(ActionAdapter(checkRepaymentApi, 15))
            .publish()
        // The same pairs are zipped twice with different combiners. Kind 2 receives a
        // LoanEarlyRepay and updates balance and parameters; kind 3 receives a CheckLoanRepay and
        // acts only on an error message.
        subscriptions.add(
            repaymentPublished
                .filter(IntParamFunction(17))
                .map(MultiFunctionAdapter(15))
                .zipWith(paramsResponses, MultiFunctionAdapter(14))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RepaymentEventConsumer(this, 2))
        )
        subscriptions.add(
            repaymentPublished
                .filter(IntParamFunction(17))
                .map(MultiFunctionAdapter(15))
                .zipWith(paramsResponses, MultiFunctionAdapter(16))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RepaymentEventConsumer(this, 3))
        )
        // Check errors go to kind 4, which passes them straight to errorHandler without the
        // sequence-code cases of kind 6.
        subscriptions.add(
            repaymentPublished
                .filter(IntParamFunction(19))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RepaymentEventConsumer(this, 4))
        )
        subscriptions.add(repaymentPublished.connect())

        // Repayment submission
        val checkPublished = repaymentRequests
            .switchMap(ActionAdapter(repaymentV2Api, 16))
            .publish()
        // checkPublished carries repaymentV2Api results for submitted LoanRepaymentV2 requests;
        // successes reach kind 5 as OtpConfirmationResult.
        subscriptions.add(
            checkPublished
                .filter(IntParamFunction(17))
                .map(MultiFunctionAdapter(17))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RepaymentEventConsumer(this, 5))
        )
        subscriptions.add(
            checkPublished
                .filter(IntParamFunction(19))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RepaymentEventConsumer(this, 6))
        )
        subscriptions.add(checkPublished.connect())

        // Partial repayment precalculation
        val precalculationPublished = precalculationRequests
            .switchMap(ActionAdapter(loanTypeSource, 17))
            .publish()
        // Precalculation results from loanTypeSource reach kind 0 as LoanEarlyPartRepay.
        subscriptions.add(
            precalculationPublished
                .filter(IntParamFunction(17))
                .map(MultiFunctionAdapter(12))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RepaymentEventConsumer(this, 0))
        )
        subscriptions.add(
            precalculationPublished
                .filter(IntParamFunction(19))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RepaymentEventConsumer(this, 6))
        )
        subscriptions.add(precalculationPublished.connect())

        // Draft document printing
        val printPublished = printRequests
            .switchMap(ActionAdapter(printDraftApi, 14))
            .publish()
        // Success is mapped to a file path String, which kind 1 opens in the PDF viewer.
        subscriptions.add(
            printPublished
                .filter(IntParamFunction(17))
                .map(IntParamFunction(20))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RepaymentEventConsumer(this, 1))
        )
        subscriptions.add(
            printPublished
                .filter(IntParamFunction(19))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RepaymentEventConsumer(this, 6))
        )
        subscriptions.add(printPublished.connect())
    }

    /**
     * Example: loanProductCode 28 with partialAmount 1500.5 sends MATURITY_CHANGE with amount
     * 1500.5, since valueOf goes through Double.toString and so adds no binary-fraction digits.
     */
    fun publishPartialPrecalculation() {
        if (loanProductCode == 26) return
        var openRequestType = RequestType.PAYMENT_CHANGE
        if (loanProductCode == 28) {
            openRequestType = RequestType.MATURITY_CHANGE
        }
        // A procuration id is sent only for an alien loan that has a receivedProcurationV2,
        // otherwise null.
        val procurationId = if (loan!!.alien && loan!!.receivedProcurationV2 != null) {
            loan!!.receivedProcurationV2.id
        } else {
            null
        }
        val params: LoanEarlyPartRepayRequest = LoanEarlyPartRepayRequest.LdpPartialPrecalculationImpl(
            loan!!.id,
            openRequestType,
            java.math.BigDecimal.valueOf(partialAmount),
            LoanEarlyPartRepayRequest.LoanType.from(loan!!.typeId),
            procurationId
        )
        precalculationRequests.onNext(params)
    }

    /**
     * Snapshots every presenter field into LoanRepaymentDetails and lets LoanEarlyRepayMapper
     * build the request. It then submits a LoanRepaymentV2 whose outcome arrives at kind 5 or kind
     * 6.
     */
    fun sendRepaymentRequest() {
        val details = LoanRepaymentDetails(loan!!, partialAmount, loanProductCode, earlyRepayParams, comment, confirmed)
        val request = LoanEarlyRepayMapper.buildEarlyRepayRequest(details)
        // Stays null unless the last check returned parameters that carry a date, which is then
        // formatted with DateFormats.dateFormat.
        var date: String? = null
        if (details.loanEarlyRepayParams != null) {
            details.loanEarlyRepayParams.date?.let {
                date = DateFormats.dateFormat.format(it)
            }
        }
        val procurationId = LoanEarlyRepayMapper.findTopUpProcurationId(details)
        repaymentRequests.onNext(
            LoanRepaymentV2(
                details.loan!!.id,
                details.loan!!.typeId.type,
                request.email,
                LoanRepaymentV2.ErParams(
                    request.type,
                    request.subType,
                    request.amount,
                    date
                ),
                procurationId
            )
        )
    }
}
