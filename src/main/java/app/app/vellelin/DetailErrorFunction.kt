/*
 * Provides the functions used around accepting a credit card proposition, picked by kind. Kind 0
 * handles errors and kind 1 opens the tariff PDF. Every other kind starts the accept request,
 * sending its errors to a kind 0 instance and running DetailActionRunnable kind 0 on completion.
 */
package app.vellelin

import app.limits.switchmap.CallbackAdapter
import completableops.CompletableSchedulerSwitch
import app.rx3.CompletableCallbackObserver
import app.component.StringRes2
import ru.telvoro.core.model.MessageBundle
import rxext.RxErrorHandling
import scheduler.MainSchedulers

class DetailErrorFunction(@JvmField val creditCardPropositionPresenter: CreditCardPropositionPresenter,
                          @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(`object`: Any?): Any? {
        when (kind) {
            0 -> {
                val error = `object` as Throwable
                val message = error.message
                val handled: Boolean
                // An error with a null or empty message is not shown and yields false. Any other
                // message is shown through the router and yields true.
                if (message != null && message.length != 0) {
                    creditCardPropositionPresenter.router.showMessage(MessageBundle.Builder.error().setMessageString(message).build())
                    handled = true
                } else {
                    handled = false
                }
                return handled
            }

            1 -> {
                // The payload must be the PDF URL string. It is opened under the file name
                // tariffInfo.pdf, with the tariff title taken from resources.
                val pdfUrl = `object` as String
                val presenter = creditCardPropositionPresenter
                presenter.pdfViewerActions.openPdf(pdfUrl, "tariffInfo.pdf",
                        presenter.resourceManager.getString(StringRes2.tellarex_creditcard_tariff))
                return Unit
            }

            else -> {
                val presenter = creditCardPropositionPresenter
                val completable = presenter.interactor.acceptProposition(presenter.propositionEntity.id)
                val observed = CompletableSchedulerSwitch(completable, MainSchedulers.getMainScheduler(), 0)
                // Accept errors reach the kind 0 branch above, so a non-empty message is shown to
                // the user.
                val handled = RxErrorHandling.liftWithErrorHandler(observed, DetailErrorFunction(presenter, 0))
                val observer = CompletableCallbackObserver(DetailActionRunnable(presenter, 0))
                handled.subscribeCompletable(observer)
                // The observer is registered with the presenter through addDisposable.
                presenter.addDisposable(observer)
                return Unit
            }
        }
    }
}
