/*
 * Runs one of two job bodies chosen by kind: 0 collects the interactor's current flow into a
 * DynamicFlowCollector, any other value reruns the pending job, if one is set.
 */
package app.dynamicui

import app.flow.u_2

/** [DynamicViewModel.collectState]. */
class CollectStateLambda(
    private val kind: Int, 
    private val viewModel: DynamicViewModel
) {
        suspend fun invoke() {
            if (kind == 0) {
                u_2.g(viewModel.interactor.currentFlow).o.collect(DynamicFlowCollector(viewModel))
            } else {
                viewModel.pendingJob?.invoke()
            }
        }
    }
