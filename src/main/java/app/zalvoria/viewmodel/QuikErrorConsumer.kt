/*
 * Reacts to failures of the Quik coroutines launched by QuikViewModel, choosing the reaction by
 * the case number that the view model passes in. Case 0 updates the screen state. The other cases
 * log through the view model's errorLogger and close loading with a null state.
 */
package app.zalvoria.viewmodel

import androidx.compose.foundation.layout.d2_2
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

// errorCase: 0 - loading Quik info, 1 - password restore, any other - access request.
class QuikErrorConsumer(val viewModel: QuikViewModel, val errorCase: Int) : ConsumerForAll {
    
    override fun consume(exception: RmException) {
        when (errorCase) {
            0 -> viewModel.updateState(d2_2(8))
            1 -> {
                viewModel.errorLogger.logError(RuntimeException("error quik restore password"))
                viewModel.router.closeLoading(state = null)
            }
            else -> {
                viewModel.errorLogger.logError(RuntimeException("error quik get access", exception))
                viewModel.router.closeLoading(state = null)
            }
        }
    }
}
