/*
 * Builds the balance header as one full-width column with rounded bottom corners: the
 * total-balance block, an optional delta row, then the chart. Every child gets the same onEvent
 * callback, so all header actions reach a single handler.
 */
package app.chart2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import chart.CompositionLocalSettings

import ru.telvoro.zenlator.presentation.model.BalanceHeaderModel
import ru.telvoro.zenlator.presentation.model.TotalBalanceModel

import theme.ColorTokens

@Composable
public fun BalanceHeader(
    header: BalanceHeaderModel,
    onEvent: (BalanceHeaderEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorTokens.backgroundPrimary,
                RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
            )
    ) {
        // The amount's bottom padding depends only on whether a delta exists: 6dp leaves room for
        // the delta row below, 30dp closes the block when there is none.
        TotalBalanceLoading(
            model = header.balance,
            onEvent = onEvent,
            amountBottomPad = if (header.delta != null) 6.dp else 30.dp
        )

        // The delta row needs both a delta and loaded balance content, so it stays hidden while
        // the balance is loading or failed.
        if (header.delta != null && header.balance is TotalBalanceModel.Content) {
            DeltaLceContent(header.delta, onEvent)
        }

        CompositionLocalSettings {
            BalanceChart(header, onEvent)
        }
    }
}
