/*
 * Progress callback for the proposition requests: modes 0, 2 and 4 are passed the subscription and
 * show progress. Every other mode is passed the error and hides progress, and that includes even
 * modes above 4.
 */
package app.vellelin

import io.reactivex.disposables.Disposable
import ru.telvoro.tellarex.presentation.view.CommonPropositionDetailsView

/** Чётные режимы показывают прогресс при подписке, нечётные скрывают его при ошибке. */
class PropositionProgressCallback(
    private val view: CommonPropositionDetailsView,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0, 2, 4 -> {
                // This cast lets a null value through; a non-null value that is not a Disposable
                // throws ClassCastException.
                value as Disposable?
                view.showProgress()
            }
            else -> {
                // This cast fails for null and for any value that is not a Throwable, so an error
                // callback must always receive the error itself.
                value as Throwable
                view.hideProgress()
            }
        }
    }
}
