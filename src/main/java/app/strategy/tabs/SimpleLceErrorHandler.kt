/*
 * Handles an RmException for EldaDexViewModel by type: 0 puts a failure into withdrawal state, any
 * other value posts a generic SimpleLce failure.
 */
package app.strategy.tabs

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import app.logging2.LoggerHolder
import gartero.ui.util.ResultHolder
import ru.telvoro.core.exception.RmException

class SimpleLceErrorHandler(private val owner: EldaDexViewModel, private val type: Int) : (RmException) -> Unit {
    override fun invoke(t: RmException) {
        when (type) {

            0 -> {
                LoggerHolder.logError()
                // The result built from t goes into state first, then progress is turned off and
                // the error is shown.
                failureOrException<String, Any>(null, t).let { ResultHolder(it) }.let { holder ->
                    owner.updateState { copy(withdrawalInfoLoadingResult = holder) }
                    owner.updateProgress(false, false)
                    owner.showError()
                }
            }

            else -> {
                LoggerHolder.logError()
                // This branch ignores t and always posts the same generic failure.
                val result = ResultHolder<String, Exception>(
                    Result.failure(SimpleLceException("SimpleLceImpl error", null))
                )
                owner.updateSimpleLceResult(result)
            }
        }
    }

}
