/*
 * Gets the comment API from TorreTecComponentHolder and collects its comment flow into a
 * ConfigCollector bound to the view model, suspending for as long as that collection runs.
 */
package app.amount2

import app.calculator3.TorreTecComponentHolder

class ConfigObserverLambda(
    private val presenter: TransferViewModel
) {
    suspend operator fun invoke() {
        presenter.torreTecActions.getCalculatorActions()
        val commentComponent = TorreTecComponentHolder.getCommentComponent()
        val comment = commentComponent.getCommentApi()
        val commentFlow = comment.observeComment()
        commentFlow.collect(ConfigCollector(presenter))
    }
}
