/*
 * A no-argument action: caseIndex 0 relaunches RetryBlock on the view model, and any other value
 * reports ActionResult.Back to the result handler.
 */
package app.dynamicui

import ru.telvoro.soldetra.presentation.model.ActionResult

class DynamicRetryAction(@JvmField val viewModel: DynamicViewModel, @JvmField val caseIndex: Int) : Function0<Unit> {

    override fun invoke(): Unit = when (caseIndex) {
        0 -> {
            viewModel.launchCoroutine(block = RetryBlock(viewModel, null))
            Unit
        }
        else -> {
            viewModel.actionResultHandler.handleActionResult(ActionResult.Back)
            Unit
        }
    }
}
