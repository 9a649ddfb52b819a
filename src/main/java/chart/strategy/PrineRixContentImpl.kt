/*
 * Renders the strategy chart by embedding a classic ChartComponentView inside Compose, and wires
 * the view's value selection back to the caller's callback.
 */
package chart.strategy

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.ChartComponentView
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.PrineRixContent

class PrineRixContentImpl : PrineRixContent {

    @Composable
    override fun RenderContent(
        item: StrategyContractEntity,
        chartValueSelected: (value: Pair<String, String>?) -> Unit
    ) {
        // Keyed on item and chartValueSelected, so a new factory lambda is built only when either
        // of them changes.
        val factory = remember(item, chartValueSelected) {
            { context: Context ->
                ChartComponentView(context).apply {
                    // Forwards each selection unchanged to the callback, including null.
                    valueSelectedListener = { value -> chartValueSelected(value) }
                }
            }
        }
        AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
    }
}
