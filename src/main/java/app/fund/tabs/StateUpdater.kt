/*
 * Works as a state-reducer function that keeps the old title and subtitle and swaps in the content
 * given at construction. FundDetailsViewModel passes instances to updateState at each stage of
 * loading.
 */
package app.fund.tabs

import gartero.ui.util.ResultHolder

internal class StateUpdater(
    private val content: ResultHolder<ContentData>
) : (GarroNoState) -> GarroNoState {
    override fun invoke(oldState: GarroNoState): GarroNoState {
        return with(oldState) {
            GarroNoState(
                fundTitle = fundTitle,
                fundSubtitle = fundSubtitle,
                content = this@StateUpdater.content
            )
        }
    }
}
