/*
 * Runs one of two coroutine bodies chosen by kind. With kind 0, it sets isVisible to true and then
 * scrolls the pager to the next page. Any other kind turns a PagerStateValueLambda over pagerState
 * into a flow and collects it with a SwitchingFlowCollector that gets the same pagerState and
 * isVisible.
 */
package app.banner3

import taldaza.ui.PagerStateValueLambda
import androidx.compose.runtime.MutableState
import app.flows.SwitchingFlowCollector
import app.flows2.WhoCallsSdkFacade
import app.ui.dispatch3.BalanceSource

/**
 * Корутины карусели: первая выставляет [isVisible] в true и вызывает
 * [BannerCarousel.scrollToNextPage], вторая собирает поток, построенный по [pagerState].
 */
internal class VisibilityLambda(
    private val pagerState: BalanceSource,
    private val isVisible: MutableState<Boolean>,
    private val kind: Int,
) {
    suspend fun invoke() {
        when (kind) {
            0 -> {
                isVisible.value = true
                BannerCarousel.scrollToNextPage(pagerState)
            }
            else -> {
                val flow = WhoCallsSdkFacade.wrapInFlow(PagerStateValueLambda(pagerState, 8))
                // collect suspends this call until the flow completes or the coroutine is
                // cancelled.
                flow.collect(SwitchingFlowCollector(5, pagerState, isVisible))
            }
        }
    }
}
