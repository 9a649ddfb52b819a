/*
 * Wires a view and its view model together over RxJava streams, and actionId chooses which screen
 * pairing is expected. The typed constructors fix actionId to 5, 6 or 7 and store the pair; the
 * id-only constructor leaves view and viewModel null, so the caller must assign them before
 * attachSubscriptions runs. attachSubscriptions casts view and viewModel to the types of one
 * branch. It subscribes presenter outputs to view-side consumers and view events to presenter-side
 * consumers, and passes every resulting subscription to compositeDisposable.c. Many consumers
 * receive this binder rather than the view or presenter, and they reach both through its two
 * fields.
 */
package app.view.choicepay

import android.view.ViewGroup
import app.card.credit.CardDetailsConsumer
import app.card.credit.CardInfoConsumer
import app.card.credit.CreditCardActionConsumer
import app.card.credit.CreditPeriodConsumer
import app.card.credit.DispatchingCallback
import app.creditcard.detail.ActionDispatcher
import app.dispatch5.EventForwarder
import app.functions.FunctionAdapter
import app.limits.switchmap.CallbackAdapter
import app.limits.switchmap.OpenCardFunction
import app.loan.LoanRepaymentPresenter
import app.loan.RepaymentEventConsumer
import app.loanrepayment.listeners.LoanEarlyRepayConsumer
import app.loanrepayment.listeners.LoanRepaymentConsumer
import app.oneclick.walkin.WalkInCallbackRouter
import app.payment.OnlinePaymentBasePresenter
import app.payment.OnlinePaymentPresenter
import app.payments.cardtransfer.PaymentTypeHandler
import app.payments.cardtransfer.PaymentsCallback
import app.statements.CardDetailsPresenter
import app.statements.CreditCardPresenter
import app.statements.StatementEventConsumer
import app.statements.StatementPresenter
import galvevia.presenter.CreditCardProductPresenterBase
import creditcards.presentation.GalveViaPresenter
import java.util.concurrent.TimeUnit
import ru.telvoro.rmobile.view.ChoicePayView
import ru.telvoro.rmobile.view.card.CardCreditDetailsServiceView
import ru.telvoro.rmobile.view.card.CardCreditPeriodView
import ru.telvoro.rmobile.view.card.CardDetailsInfoView
import ru.telvoro.rmobile.view.loan.LoanRepaymentView
import ru.telvoro.rmobile.view.payments.PaymentsCardDebitBlockView
import ru.telvoro.rmobile.view.payments.PaymentsCardView
import ru.telvoro.rmobile.view.productOpen.OpenCardView
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Is itself a CreditCardProductPresenterBase, and every constructor calls super(2, false).
 */
class ViewBinder : CreditCardProductPresenterBase {

    /**
     * Fixed at construction and read only by attachSubscriptions to pick a branch.
     */
    val actionId: Int
    /**
     * Nullable and mutable so the id-only constructor can leave both fields unset;
     * attachSubscriptions casts them with as, which throws on null or on the wrong type.
     */
    var view: ViewGroup? = null
    var viewModel: CreditCardProductPresenterBase? = null

    /**
     * Pairs with branch 5, which reads viewModel.subject.
     */
    constructor(view: PaymentsCardDebitBlockView, viewModel: OnlinePaymentBasePresenter) : super(2, false) {
        this.actionId = 5
        this.view = view
        this.viewModel = viewModel
    }

    /**
     * Pairs with the else branch, which actionId 7 reaches.
     */
    constructor(view: OpenCardView, viewModel: GalveViaPresenter) : super(2, false) {
        this.actionId = 7
        this.view = view
        this.viewModel = viewModel
        // Called after both fields are assigned; no other constructor makes these calls.
        ja.o_2.y(view, "View cannot be null.")
        ja.o_2.y(viewModel, "ViewModel cannot be null.")
    }

    /**
     * Pairs with branch 6.
     */
    constructor(view: PaymentsCardView, viewModel: OnlinePaymentPresenter) : super(2, false) {
        this.actionId = 6
        this.view = view
        this.viewModel = viewModel
    }

    /**
     * Leaves view and viewModel null. The caller must set them to the types that this id's branch
     * casts to, or attachSubscriptions throws. Branch 0 casts only view.
     */
    constructor(actionId: Int) : super(2, false) {
        this.actionId = actionId
    }

    /**
     * Each call subscribes every stream of its branch again, because nothing here checks for
     * earlier subscriptions. In branches 1 to 6 and the else branch, both casts run before the
     * first subscribe, so a type mismatch throws before anything is attached.
     */
    override fun attachSubscriptions(compositeDisposable: to.a_2) {
        val actionId = actionId
        // Any id outside 0 to 6 falls to the else branch, which expects OpenCardView and
        // GalveViaPresenter. An unmatched id fails there with a cast exception.
        when (actionId) {
            // viewModel is not cast here. ActionConsumer casts it to TransferPresenter on each
            // selection, so a wrong viewModel type fails when the user selects, not when
            // subscriptions are attached.
            0 -> {
                val d1 = this.view as ChoicePayView

                // ActionConsumer id 0 leads to c2cActions.startTransfer, and id 1 leads to
                // a2aActions.openTransfer.
                compositeDisposable.c(d1.cardSelectRelay.hide().subscribe(ActionConsumer(this, 0)))
                compositeDisposable.c(d1.accountSelectRelay.hide().subscribe(ActionConsumer(this, 1)))
                return
            }

            1 -> {
                val subscriptions = this.viewModel as CreditCardPresenter
                val d1 = this.view as CardCreditDetailsServiceView

                // These two forwards run on whatever thread the subjects emit on; only the flatMap
                // chain below switches to the main thread.
                compositeDisposable.c(subscriptions.cardSubject.hide().subscribe(FunctionAdapter(EventForwarder(d1, 20), 27)))
                compositeDisposable.c(subscriptions.statementSubject.hide().subscribe(FunctionAdapter(EventForwarder(d1, 21), 28)))
                // Each card value is mapped through ActionDispatcher on this binder and flattened.
                // flatMap keeps the inner streams of earlier cards running alongside newer ones,
                // so their results can interleave.
                val placeUpdateButton = subscriptions.cardSubject
                        .hide()
                        .flatMap(FunctionAdapter(ActionDispatcher(this, 22), 29))
                        .observeOn(AndroidSchedulers.mainThread())
                // Here actionId = 0 is the literal named argument of DispatchingCallback, not the
                // binder's actionId.
                compositeDisposable.c(placeUpdateButton.subscribe(DispatchingCallback(EventForwarder(d1, 22), actionId = 0)))

                // The six view flows reach CreditCardActionConsumer on this binder with ids 0 to
                // 5, subscribed in an order that differs from the id order.
                compositeDisposable.c(d1.amountFlow.hide().subscribe(CreditCardActionConsumer(this, 2)))
                compositeDisposable.c(d1.limitFlow.hide().subscribe(CreditCardActionConsumer(this, 3)))
                compositeDisposable.c(d1.debtFlow.hide().subscribe(CreditCardActionConsumer(this, 4)))
                compositeDisposable.c(d1.balanceFlow.hide().subscribe(CreditCardActionConsumer(this, 5)))
                compositeDisposable.c(d1.fundsFlow.hide().subscribe(CreditCardActionConsumer(this, 0)))
                compositeDisposable.c(d1.historyFlow.hide().subscribe(CreditCardActionConsumer(this, 1)))
                return
            }

            // Presenter relays reach the view through CreditPeriodConsumer ids 0 to 2, and view
            // events go back to the presenter through StatementEventConsumer ids 4 to 6.
            2 -> {
                val subscriptions = this.viewModel as StatementPresenter
                val d1 = this.view as CardCreditPeriodView

                compositeDisposable.c(subscriptions.downloadResultRelay.hide().subscribe(CreditPeriodConsumer(d1, actionId = 0)))
                compositeDisposable.c(subscriptions.loadingRelay.hide().subscribe(CreditPeriodConsumer(d1, actionId = 1)))
                compositeDisposable.c(subscriptions.errorRelay.hide().subscribe(CreditPeriodConsumer(d1, actionId = 2)))

                compositeDisposable.c(d1.observeChangePosition().subscribe(StatementEventConsumer(subscriptions, 4)))
                compositeDisposable.c(d1.observeTransactionClick().subscribe(StatementEventConsumer(subscriptions, 5)))
                compositeDisposable.c(d1.observeDownload().subscribe(StatementEventConsumer(subscriptions, 6)))
                // The date choice goes to DispatchingCallback on the binder, not straight to the
                // presenter like the three events above it.
                compositeDisposable.c(d1.observeChooseDate().subscribe(DispatchingCallback(this, 2)))
                return
            }

            // Two id series share this branch. CardDetailsConsumer gets the view and uses every id
            // from 0 to 13. CardInfoConsumer gets this binder and uses every id from 0 to 27: ids
            // 0 to 2, 21 and 24 to 27 come from presenter subjects, and ids 3 to 20, 22 and 23
            // come from view relays.
            3 -> {
                val subscriptions = this.viewModel as CardDetailsPresenter
                val d1 = this.view as CardDetailsInfoView

                compositeDisposable.c(subscriptions.loadingSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 0)))
                compositeDisposable.c(subscriptions.renamedCardSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 1)))
                compositeDisposable.c(subscriptions.cardStatusSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 3)))
                compositeDisposable.c(subscriptions.cardsListSubject.hide().subscribe(CardInfoConsumer(this, 21)))
                compositeDisposable.c(subscriptions.unblockErrorSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 5)))
                compositeDisposable.c(subscriptions.unblockLoadingSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 6)))
                compositeDisposable.c(subscriptions.booleanSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 7)))
                compositeDisposable.c(subscriptions.insuranceStatusSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 8)))
                // hide() wraps a subject so the subscriber sees only an Observable;
                // insuranceErrorSubject and unblockingSubject are subscribed without that wrapper.
                compositeDisposable.c(subscriptions.insuranceErrorSubject.subscribe(CardDetailsConsumer(d1, actionId = 10)))
                compositeDisposable.c(subscriptions.unblockingSubject.subscribe(CardDetailsConsumer(d1, actionId = 11)))
                compositeDisposable.c(subscriptions.subscriptionSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 2)))
                compositeDisposable.c(subscriptions.pinSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 4)))
                compositeDisposable.c(subscriptions.reissueSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 9)))
                compositeDisposable.c(subscriptions.requisitesToggleSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 12)))
                compositeDisposable.c(subscriptions.errorSubject.hide().subscribe(CardDetailsConsumer(d1, actionId = 13)))
                compositeDisposable.c(subscriptions.blockSubject.hide().subscribe(CardInfoConsumer(this, 24)))
                compositeDisposable.c(subscriptions.tariffSubject.hide().subscribe(CardInfoConsumer(this, 25)))
                compositeDisposable.c(subscriptions.rmSubject.hide().subscribe(CardInfoConsumer(this, 26)))
                compositeDisposable.c(subscriptions.activationHintSubject.hide().subscribe(CardInfoConsumer(this, 27)))
                // These presenter subjects go to CardInfoConsumer on the binder rather than to
                // CardDetailsConsumer on the view, so their consumer can reach both fields.
                compositeDisposable.c(subscriptions.requisitesVisibleSubject.hide().subscribe(CardInfoConsumer(this, 0)))
                compositeDisposable.c(subscriptions.requisitesSubject.hide().subscribe(CardInfoConsumer(this, 1)))
                compositeDisposable.c(subscriptions.deliverySubject.hide().subscribe(CardInfoConsumer(this, 2)))

                compositeDisposable.c(d1.requisitesShowRelay.hide().subscribe(CardInfoConsumer(this, 3)))
                compositeDisposable.c(d1.accountClickRelay.hide().subscribe(CardInfoConsumer(this, 4)))
                compositeDisposable.c(d1.renameRelay.hide().subscribe(CardInfoConsumer(this, 5)))
                compositeDisposable.c(d1.plasticOrderRelay.hide().subscribe(CardInfoConsumer(this, 6)))
                compositeDisposable.c(d1.creditTariffRelay.hide().subscribe(CardInfoConsumer(this, 7)))
                compositeDisposable.c(d1.debitBlockedRelay.hide().subscribe(CardInfoConsumer(this, 8)))
                compositeDisposable.c(d1.statementRelay.hide().subscribe(CardInfoConsumer(this, 9)))
                compositeDisposable.c(d1.insuranceRelay.hide().subscribe(CardInfoConsumer(this, 10)))
                compositeDisposable.c(d1.unblockRelay.hide().subscribe(CardInfoConsumer(this, 11)))
                compositeDisposable.c(d1.copyNumberRelay.hide().subscribe(CardInfoConsumer(this, 12)))
                compositeDisposable.c(d1.copyTermRelay.hide().subscribe(CardInfoConsumer(this, 13)))
                compositeDisposable.c(d1.copyCvvRelay.hide().subscribe(CardInfoConsumer(this, 14)))
                compositeDisposable.c(d1.evlarenRelay.hide().subscribe(CardInfoConsumer(this, 15)))
                // blockRelay, closeRelay and activateRelay are likewise subscribed without hide().
                compositeDisposable.c(d1.blockRelay.subscribe(CardInfoConsumer(this, 16)))
                compositeDisposable.c(d1.closeRelay.subscribe(CardInfoConsumer(this, 17)))
                compositeDisposable.c(d1.reissueActiveRelay.hide().subscribe(CardInfoConsumer(this, 18)))
                compositeDisposable.c(d1.activateRelay.subscribe(CardInfoConsumer(this, 19)))
                compositeDisposable.c(d1.requisitesPanRelay.hide().subscribe(CardInfoConsumer(this, 20)))
                compositeDisposable.c(d1.reissueBlockedRelay.hide().subscribe(CardInfoConsumer(this, 22)))
                compositeDisposable.c(d1.changePinRelay.hide().subscribe(CardInfoConsumer(this, 23)))
                return
            }

            // Presenter results reach the view through LoanRepaymentConsumer ids 0 to 12. View
            // events go to the presenter through RepaymentEventConsumer ids 7 to 12, or to the
            // binder through LoanEarlyRepayConsumer ids 0 and 1.
            4 -> {
                val subscriptions = this.viewModel as LoanRepaymentPresenter
                val d1 = this.view as LoanRepaymentView

                compositeDisposable.c(subscriptions.errorResults.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 0)))
                compositeDisposable.c(subscriptions.repaymentResults.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 1)))
                compositeDisposable.c(subscriptions.successResults.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 2)))
                compositeDisposable.c(subscriptions.scheduleResults.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 3)))
                compositeDisposable.c(subscriptions.cancelResults.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 4)))
                compositeDisposable.c(subscriptions.balanceChecks.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 5)))
                compositeDisposable.c(subscriptions.paramsResults.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 6)))
                compositeDisposable.c(subscriptions.scheduleRequests.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 7)))
                compositeDisposable.c(subscriptions.repaymentTypeList.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 8)))
                // pdfResults is subscribed without hide(), and its id 10 is attached before id 9.
                compositeDisposable.c(subscriptions.pdfResults.subscribe(LoanRepaymentConsumer(d1, actionId = 10)))
                compositeDisposable.c(subscriptions.errorMessages.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 9)))
                compositeDisposable.c(subscriptions.finishEvents.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 11)))
                compositeDisposable.c(subscriptions.retryEvents.hide().subscribe(LoanRepaymentConsumer(d1, actionId = 12)))

                // Only the last amount after a one-second pause reaches the presenter. For edits
                // at 0.0 s, 0.4 s and 0.8 s, only the 0.8 s value is sent, at 1.8 s. debounce
                // emits on RxJava's computation scheduler, so observeOn brings the value back to
                // the main thread.
                compositeDisposable.c(d1.amountChangedObservable
                        .debounce(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RepaymentEventConsumer(subscriptions, 9)))
                // The remaining view events are neither debounced nor moved to the main thread, so
                // they arrive on the thread the view emits on.
                compositeDisposable.c(d1.emailObservable.subscribe(RepaymentEventConsumer(subscriptions, 10)))
                compositeDisposable.c(d1.repayTypeChangedObservable.subscribe(RepaymentEventConsumer(subscriptions, 11)))
                compositeDisposable.c(d1.sendEmailObservable.subscribe(RepaymentEventConsumer(subscriptions, 12)))
                // Send and print-draft clicks go to LoanEarlyRepayConsumer with this binder, which
                // holds both the view and the presenter.
                compositeDisposable.c(d1.sendClickObservable.subscribe(LoanEarlyRepayConsumer(this, 0)))
                compositeDisposable.c(d1.printDraftLinkClickObservable.subscribe(LoanEarlyRepayConsumer(this, 1)))
                compositeDisposable.c(d1.clickPaymentScheduleObservable.subscribe(RepaymentEventConsumer(subscriptions, 7)))
                compositeDisposable.c(d1.getQuickSumsUpdates().subscribe(RepaymentEventConsumer(subscriptions, 8)))
                return
            }

            // In this branch presenter holds the view and subscriptions holds the view model's
            // subject. Both streams pass through WalkInCallbackRouter ids 20 and 21, which wrap
            // PaymentsCallback ids 0 and 1 on this binder.
            5 -> {
                val presenter = view as PaymentsCardDebitBlockView
                val subscriptions = (viewModel as OnlinePaymentBasePresenter).subject

                compositeDisposable.c(presenter.observeClickPaymentType()
                        .subscribe(WalkInCallbackRouter(PaymentsCallback(this, 0), 20)))
                compositeDisposable.c(subscriptions.hide()
                        .subscribe(WalkInCallbackRouter(PaymentsCallback(this, 1), 21)))
                return
            }

            // Two view events and two presenter subjects all reach PaymentTypeHandler ids 0 to 3
            // on this binder, each behind a WalkInCallbackRouter with ids 22 to 25; presenter
            // again holds the view.
            6 -> {
                val presenter = view as PaymentsCardView
                val subscriptions = viewModel as OnlinePaymentPresenter

                compositeDisposable.c(presenter.observeClickPaymentType()
                        .subscribe(WalkInCallbackRouter(PaymentTypeHandler(this, 0), 22)))

                compositeDisposable.c(presenter.observeActivateCard()
                        .subscribe(WalkInCallbackRouter(PaymentTypeHandler(this, 1), 23)))

                compositeDisposable.c(subscriptions.productsSubject.hide()
                        .subscribe(WalkInCallbackRouter(PaymentTypeHandler(this, 2), 24)))

                compositeDisposable.c(subscriptions.resultSubject.hide()
                        .subscribe(WalkInCallbackRouter(PaymentTypeHandler(this, 3), 25)))
                return
            }

            else -> {
                // Two wrappers are mixed here. cardsSubject passes through WalkInCallbackRouter id
                // 29, and the other three streams pass through CallbackAdapter ids 0 to 2.
                val subscriptions = viewModel as GalveViaPresenter
                val d1 = view as OpenCardView

                compositeDisposable.c(subscriptions.cardsSubject.hide()
                        .subscribe(WalkInCallbackRouter(OpenCardFunction(this, actionId = 0), 29)))

                compositeDisposable.c(subscriptions.errorSubject.hide()
                        .subscribe(CallbackAdapter(OpenCardFunction(this, actionId = 1), 0)))

                compositeDisposable.c(d1.cardObservableOf()
                        .subscribe(CallbackAdapter(OpenCardFunction(this, actionId = 2), 1)))
                // reloadCardObservable hands this binder straight to CallbackAdapter, with no
                // OpenCardFunction in between, unlike the three streams above.
                compositeDisposable.c(d1.reloadCardObservable.subscribe(CallbackAdapter(this, 2)))
                return
            }
        }
    }
}
