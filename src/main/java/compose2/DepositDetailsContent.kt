/*
 * Lays out the deposit details body as one vertically scrolling column holding the deposit info,
 * the about section, the actions and the history, with 8 dp between them. The deposit info block
 * reports a float through its premiumHeaderAlpha callback, and that float is kept in shared state.
 * A launched effect compares the scroll offset in pixels with that value and tells the caller
 * through padding only when the result of the comparison flips.
 */
package compose2

import depositdetails.ui.AboutDepositSection
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import deposit.actions.actionsSection
import app.ui.wrappers2.depositInfo
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.telvoro.depositdetails.presentation.model.DepositDetailsEvent
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState
import ru.telvoro.depositdetails.presentation.ui.compose.component.history.DepositHistory
import theme.ColorTokens

@Composable
fun showDepositDetails(
    content: DepositDetailsState.Content,
    depositHistory: DepositHistory,
    onEvent: (DepositDetailsEvent) -> Unit,
    padding: (Boolean) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Holds the last float sent by depositInfo. It starts at 0, so any scroll above zero counts as
    // past the threshold until a value arrives.
    val premiumHeaderAlphaValue = remember { mutableFloatStateOf(0f) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(ColorTokens.dynamicColorLowerC())
            .padding(bottom = 8.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        depositInfo(
            details = content.depositInfo,
            premiumHeaderAlpha = { _, value -> premiumHeaderAlphaValue.floatValue = value },
            onEvent = onEvent
        )

        AboutDepositSection(aboutDeposit = content.aboutDeposit)

        // Events from the actions section are forwarded unchanged to onEvent.
        actionsSection(
            actions = content.depositActions,
            onClick = { onEvent(it) }
        )

        depositHistory.Content(Modifier.fillMaxWidth())
    }

    // Reports whenever the scroll position crosses the header threshold
    LaunchedEffect(Unit) {
        // snapshotFlow re-reads both states whenever either one changes. The first value is
        // delivered too, which is false at scroll 0. distinctUntilChanged drops repeats: scrolling
        // from 10 to 40 past a threshold of 30 emits true once. Because the effect is keyed on
        // Unit, it starts once and recomposition does not restart it.
        snapshotFlow {
            scrollState.value > premiumHeaderAlphaValue.floatValue
        }.distinctUntilChanged().collect(
            collector = BooleanFlowCollector { padding(it) }
        )
    }
}
