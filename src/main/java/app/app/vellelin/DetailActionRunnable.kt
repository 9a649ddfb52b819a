/*
 * Runs the follow-up steps of the credit card proposition flows, picking the branch by kind. The
 * kind 1 consumer acts on the proposition type: type 1 goes back, type 3 opens the proposition
 * link, and type 0 declines the proposition unless it is already accepted. A declined proposition
 * completes into a kind 3 instance, whose run goes back. Other consumer kinds subscribe to router
 * results and pass them to DetailErrorFunction kind 2, which accepts the proposition. The kind 0
 * action then logs, launches a task in the presenter scope and goes back.
 */
package app.vellelin

import app.limits.switchmap.CallbackAdapter
import completableops.CompletableSchedulerSwitch
import coroutines.CoroutineLauncher
import disposables.DisposeUtil
import handlers.ErrorHandlerLambda
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import app.logging2.LogBroadcaster
import app.rx3.CompletableCallbackObserver
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import rxext.RxErrorHandling
import scheduler.MainSchedulers
import app.altano.SuspendTask

/**
 * Implements both Action and Consumer, and the kind given at construction decides which branch
 * either method runs.
 */
class DetailActionRunnable(@JvmField val creditCardPropositionPresenter: CreditCardPropositionPresenter,
                           @JvmField val kind: Int) : Action, Consumer<Any?> {

    override fun accept(t: Any?) {
        when (kind) {
            1 -> {
                val presenter = creditCardPropositionPresenter
                val pos = presenter.propositionEntity.propositionType
                // Proposition types other than 0, 1 and 3 do nothing here.
                if (pos != 0) {
                    when (pos) {
                        1 -> presenter.router.goBack()
                        3 -> presenter.propositionActions
                                .openPropositionWithLink(presenter.propositionEntity, presenter.sourceScreen)
                    }
                } else if (presenter.propositionEntity.stateId !== PropositionState.ACCEPTED) {
                    // The decline result is delivered on the main scheduler, and errors pass
                    // through ErrorHandlerLambda(16) before the kind 3 completion runs.
                    val completable = presenter.interactor.declineProposition(presenter.propositionEntity.id)
                    val observed = CompletableSchedulerSwitch(completable, MainSchedulers.getMainScheduler(), 0)
                    val handled = RxErrorHandling.liftWithErrorHandler(observed, ErrorHandlerLambda(16))
                    val observer = CompletableCallbackObserver(DetailActionRunnable(presenter, 3))
                    handled.subscribeCompletable(observer)
                    DisposeUtil.dispose(observer)
                }
            }
            else -> {
                val presenter = creditCardPropositionPresenter
                val results = presenter.router.observeResults()
                // The subscription is registered with the presenter through addDisposable.
                presenter.addDisposable(results.subscribe(CallbackAdapter(DetailErrorFunction(presenter, 2), 15)))
            }
        }
    }

    /**
     * Kind 0 is the completion of an accepted proposition, as wired in DetailErrorFunction, and
     * every other kind only navigates back.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val presenter = creditCardPropositionPresenter
                // Reading the entity fails fast while it is not loaded yet
                presenter.propositionEntity.id
                LogBroadcaster.log()
                CoroutineLauncher.launch(presenter.presenterScope, null, null, SuspendTask(presenter, null, 11), 3)
                presenter.router.goBack()
            }
            else -> {
                creditCardPropositionPresenter.router.goBack()
            }
        }
    }
}
