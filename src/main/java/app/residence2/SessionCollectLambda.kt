/*
 * Collects error actions from the interactor, passing each one through a ModeCollector that wraps
 * the retry-key collector.
 */
package app.residence2

import app.emit.model.ModeCollector

private class SessionCollectLambda(private val viewModel: ResidenceViewModel) {

    suspend operator fun invoke() {
        viewModel.errorActionHandlerInteractor.observeErrorAction().collect(ModeCollector(RetryKeyCollector(viewModel), 9))
    }
}
