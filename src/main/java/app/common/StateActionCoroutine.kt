/*
 * Runs one suspending sheet transition on an AnimatedValueHolder, chosen by an integer stage code.
 */
package app.common

import kotlinx.coroutines.CoroutineScope

/**
 * Suspending action on [viewModel]; [stage] picks which transition is run.
 */
class StateActionCoroutine(
    val viewModel: AnimatedValueHolder,
    val stage: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stages 1 and 3 both partially expand, 2 and 5 both hide, and 4 and 6 both expand; any
        // stage outside 0 to 6 falls back to show, as 0 does.
        when (stage) {
            0 -> viewModel.show()
            1 -> viewModel.partialExpand()
            2 -> viewModel.hide()
            3 -> viewModel.partialExpand()
            4 -> viewModel.expand()
            5 -> viewModel.hide()
            6 -> viewModel.expand()
            else -> viewModel.show()
        }
    }
}
