/*
 * Handles errors from the calculator's coroutines, with initialIndex choosing the reaction. Index
 * 0 shows the generic error message and hides progress. Any other index first restores the view
 * model's previous state, when there is one, then shows the recalculate error and hides progress.
 */
package app.signing.loan

import app.resources11.StringResources
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.mvvm.ConsumerForAll
import signing.SyriDorStringIds

internal class RecalculateErrorHandler(
    private val viewModel: UpSaleCalculatorViewModel,
    private val initialIndex: Int,
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        when (initialIndex) {
            0 -> {
                with(viewModel) {
                    router.showMessage(
                        MessageBundle
                            .Builder
                            .error()
                            .setMessageResId(StringResources.generic_error_msg)
                            .build()
                    )
                    router.showProgress(false)
                }
            }
            else -> {
                with(viewModel) {
                    // When previousState is null, the current state is left unchanged and only the
                    // message and progress are handled.
                    previousState?.let { updateState(it) }
                    router.showMessage(
                        MessageBundle
                            .Builder
                            .error()
                            .setMessageResId(SyriDorStringIds.syridor_recalculate_error)
                            .build()
                    )
                    router.showProgress(false)
                }
            }
        }
    }
}
