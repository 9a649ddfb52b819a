/*
 * Drives accepting a proposition for a presenter. As a Consumer it chooses an action from the
 * proposition's product and type: open a screen, redirect, exit, or start a decline or
 * installment-accept request. Each request shows progress on subscribe, hides it on error, is
 * observed on the main thread and is added to the presenter's disposables. Its completion goes to
 * a new handler as an Action, whose mode selects in run() what follows: 1 opens the next screen, 2
 * exits, and 3 either redirects or exits.
 */
package app.vellelin

import app.delegate.Checks
import app.limits.switchmap.CallbackAdapter
import app.rx3.CompletableCallbackObserver
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import ru.telvoro.tellarex.domain.entity.InstallmentRequest
import ru.telvoro.tellarex.domain.entity.VelleLinAttributes
import ru.telvoro.tellarex.presentation.view.CommonPropositionDetailsView
import rxerrors.ErrorHandlers
import rxoperators.ObservableDoOnSubscribe
import rxoperators.ObservableObserveOn
import scheduler.Schedulers
import subscriptions.ui.EventAction

/** Режим определяет действие в run() по завершении запроса. */
class PropositionAcceptHandler(
    val view: CommonPropositionDetailsView,
    private val propositionContext: TellaRexPresenter,
    private val mode: Int
) : Consumer<Any?>, Action {

    /**
     * Same as the primary constructor with the first two arguments swapped; the type-0 branch
     * creates its handler with this form.
     */
    constructor(
        propositionContext: TellaRexPresenter,
        view: CommonPropositionDetailsView,
        mode: Int
    ) : this(
        view = view,
        propositionContext = propositionContext,
        mode = mode
    )

    // Акцепт
    override fun accept(t: Any?) {
        with(propositionContext) {
            val log = Checks.positiveIntFunction
            // Bound explicitly from the handler so that, inside with(propositionContext), view
            // refers to this handler's view even if the presenter has a member with that name.
            val view = this@PropositionAcceptHandler.view

            // Mortgage propositions skip the type switch. An accepted one does nothing; otherwise
            // declineProposition runs and its completion goes to mode 1.
            if (propositionEntity.productType == "MORTGAGE") {
                if (propositionEntity.stateId != PropositionState.ACCEPTED) {
                    val completable = ObservableObserveOn(
                        ObservableDoOnSubscribe(
                            interactor.declineProposition(propositionEntity.id),
                            CallbackAdapter(PropositionProgressCallback(view, 0), 3),
                            log
                        ),
                        Schedulers.mainThread(),
                        0
                    )
                    val handled = ErrorHandlers.withErrorCallback(
                        completable,
                        false,
                        PropositionProgressCallback(view, 1)
                    )
                    val observer = CompletableCallbackObserver(PropositionAcceptHandler(view, this, 1))
                    handled.subscribe(observer)
                    addDisposable(observer)
                }
                return
            }

            // Any propositionType other than 0 to 3 does nothing.
            when (propositionEntity.propositionType) {
                2 -> {
                    // Type 2 needs a preapproved loan: a missing loan or maxAmount throws
                    // IllegalArgumentException, as does a missing maxTerm when installmentCount is
                    // null.
                    val maxAmount =
                        propositionEntity.preapprovedLoan?.maxAmount
                            ?: throw IllegalArgumentException("Required value was null.")
                    // Values already held by the presenter win over the loan limits; for example,
                    // amount null and maxAmount 500000 give amount 500000.
                    val amount = amount ?: maxAmount
                    val endDate = endTime
                    val startDate = startTime
                    val termMonth =
                        installmentCount ?: (propositionEntity.preapprovedLoan?.maxTerm
                            ?.toInt()
                            ?: throw IllegalArgumentException("Required value was null."))
                    // maxRate falls back to the loan rate and may still be null; minRate has no
                    // fallback.
                    val minRate = minRate
                    val maxRate = maxRate
                        ?: propositionEntity.preapprovedLoan?.loanRate?.toDouble()

                    propositionActions.openProposition(
                        propositionEntity,
                        VelleLinAttributes(
                            amount,
                            endDate,
                            startDate,
                            termMonth,
                            minRate,
                            maxRate,
                            maxAmount,
                            null
                        )
                    )
                }

                1 -> {
                    // Type 1 first checks for the payment-code redirect. When it applies, progress
                    // is shown, the EventAction runs and nothing else follows.
                    val redirectAction = if (hasPaymentCodes() && propositionEntity.redirect == 25) {
                        EventAction(12, this, view)
                    } else {
                        null
                    }

                    if (redirectAction != null) {
                        view.showProgress()
                        redirectAction.invoke()
                        return
                    }

                    // Without the redirect, only CC_INSTALLMENT continues; any other product exits
                    // the screen.
                    if (propositionEntity.productType != "CC_INSTALLMENT") {
                        router.exit()
                        return
                    }

                    // An accepted installment proposition gets no request and no navigation.
                    if (propositionEntity.stateId != PropositionState.ACCEPTED) {
                        // The accept request carries the proposition id, promotionId and dateEnd.
                        // Progress uses callback modes 2 and 3, and completion goes to mode 2,
                        // which exits.
                        val completable = ObservableObserveOn(
                            ObservableDoOnSubscribe(
                                interactor.installmentPropositionAccept(
                                    InstallmentRequest(
                                        propositionEntity.id,
                                        propositionEntity.promotionId,
                                        propositionEntity.dateEnd
                                    )
                                ),
                                CallbackAdapter(PropositionProgressCallback(view, 2), 5),
                                log
                            ),
                            Schedulers.mainThread(),
                            0
                        )
                        val handled = ErrorHandlers.withErrorCallback(
                            completable,
                            false,
                            PropositionProgressCallback(view, 3)
                        )
                        val observer = CompletableCallbackObserver(PropositionAcceptHandler(view, this, 2))
                        handled.subscribe(observer)
                        addDisposable(observer)
                    }
                }

                // Type 3 hands the proposition and the presenter's screenName to
                // openPropositionWithLink and sends no request.
                3 -> propositionActions.openPropositionWithLink(propositionEntity, screenName)

                0 -> {
                    // Type 0 declines an unaccepted proposition and sends its completion to mode
                    // 3.
                    if (propositionEntity.stateId != PropositionState.ACCEPTED) {
                        val completable = ObservableObserveOn(
                            ObservableDoOnSubscribe(
                                interactor.declineProposition(propositionEntity.id),
                                CallbackAdapter(PropositionProgressCallback(view, 4), 13),
                                log
                            ),
                            Schedulers.mainThread(),
                            0
                        )
                        val handled = ErrorHandlers.withErrorCallback(
                            completable,
                            false,
                            PropositionProgressCallback(view, 5)
                        )
                        val observer = CompletableCallbackObserver(PropositionAcceptHandler(this, view, 3))
                        handled.subscribe(observer)
                        addDisposable(observer)
                    }
                }
            }
        }
    }

    // Завершение запроса
    override fun run() {
        // Runs only when the request completes; on error only the error callback hides progress
        // and no navigation happens.
        when (mode) {
            1 -> {
                view.hideProgress()
                propositionContext.router.openNextScreen()
            }

            2 -> {
                view.hideProgress()
                propositionContext.router.exit()
            }

            else -> with(propositionContext) {
                val view = this@PropositionAcceptHandler.view

                val redirectAction = if (hasPaymentCodes() && propositionEntity.redirect == 25) {
                    EventAction(12, this, view)
                } else {
                    null
                }

                if (redirectAction != null) {
                    redirectAction.invoke()
                } else {
                    view.hideProgress()
                    router.exit()
                }
            }
        }
    }
}
