/*
 * Reacts to an RmException for the view model according to kind. A kind of 0 switches the screen
 * to its error state, and every other value hides progress and shows the generic application error
 * message instead.
 */
package app.valbelix.viewmodel

import valbelix.bridge.ChangeLimitStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class ValbeLixErrorConsumer(
    val viewModel: ValbeLixViewModel,
    val kind: Int,
) : ConsumerForAll {
    override fun consume(error: RmException) {
        when (kind) {
            0 -> {
                viewModel.showErrorState()
            }
            else -> {
                val router = viewModel.router
                router.showProgress(false)
                router.showMessage(ChangeLimitStrings.valbelix_application_error_message)
            }
        }
    }
}
