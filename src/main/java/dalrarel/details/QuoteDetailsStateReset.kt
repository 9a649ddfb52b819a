/*
 * Builds a state transform that points the details screen at another security and resets its chart
 * to loading, keeping every other field of the state.
 */
package dalrarel.details

import app.result2.InfoLoading
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsState

internal class QuoteDetailsStateReset(private val securityId: SecurityId, private val selectedTab: Int, private val mode: Int) :
    (QuoteDetailsState) -> QuoteDetailsState {
    override fun invoke(state: QuoteDetailsState): QuoteDetailsState {
        // Mode 0 selects a market tab, any other mode an alternative asset
        return when (this.mode) {
            // chartState goes back to InfoLoading so the previous security's chart is not kept
            // alongside the new securityId.
            0 -> state.copy(
                securityId = this.securityId,
                chartState = InfoLoading,
                alternativeMarketSelectedIndex = selectedTab
            )
            else -> state.copy(
                securityId = this.securityId,
                chartState = InfoLoading,
                alternativeAssetSelectedIndex = selectedTab
            )
        }
    }
}
