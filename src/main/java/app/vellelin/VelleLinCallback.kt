/*
 * Holds the callback bodies of VelleLinDetailsPresenter, chosen by callbackId and returning Any so
 * that one type can fill three roles. Id 0 logs a click and accepts the proposition. It passes
 * errors to id 1 and completion to VelleLinActionHandler with id 1. Any other id wraps a
 * calculation result in a deferred Completable.
 */
package app.vellelin

import errors.handleErrors
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.telvoro.tellarex.AmplitudeActions

public class VelleLinCallback(
    private val presenter: VelleLinDetailsPresenter,
    private val callbackId: Int
) : (Any?) -> Any {

    override fun invoke(obj: Any?): Any {
        when (callbackId) {
            0 -> {
                val amplitudeActions = presenter.amplitudeActions
                val p2 = emptyMap<String, Any?>() + presenter.amplitudeParams
                val p3 = p2 + ("action_initiator" to "user")
                val p4 = p3 + ("action_type" to "click")
                val p5 = p4 + ("action_element" to listOf(AmplitudeActions.toFeatureJson("decline", "button")))
                val p6 = p5 + ("action_element_change" to presenter.buildCalculationParams())
                // Setting isFirstLoad to false stops VelleLinActionHandler id 5 from logging more
                // back clicks.
                presenter.isFirstLoad = false
                amplitudeActions.sendEvent("PL_Open_New_Product_Details", p6)
                val completable = presenter.interactor.acceptProposition(presenter.propositionEntity.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .handleErrors(VelleLinCallback(presenter, 1))
                // On success, the handler refreshes banners and goes back.
                presenter.addDisposable(completable.subscribe(VelleLinActionHandler(presenter, 1)))
                return Unit
            }
            1 -> {
                val error = obj as Throwable
                val message = error.message
                // Returns true only after opening a screen with a non-empty message; a null or
                // empty message gives false.
                return if (message != null && message.isNotEmpty()) {
                    presenter.router.openScreen(message)
                    true
                } else {
                    false
                }
            }
            else -> {
                // Any other id expects a PropositionState2, such as InsuredCalculationResult; any
                // other type throws ClassCastException.
                val calcResult = obj as PropositionState2
                // fromAction defers the call: applyCalculationResult runs only when the returned
                // Completable is subscribed, once for each subscription.
                return Completable.fromAction { presenter.applyCalculationResult(calcResult) }
            }
        }
    }
}
