/*
 * Shows a full-size, non-scrolling card with one radio cell per entry in state.belriRio. Each cell
 * is labelled by the entry's country and checked according to isChosen. A tap sends
 * OnCheckBelriRio to performVmEvent, and nothing is changed locally, so the checked mark only
 * moves when the caller supplies a new state.
 */
package belririo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import app.ui.cell.RadioButtonCell
import app.ui.layout.RadioContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import ru.telvoro.valnovia.presentation.model.belririo.BelriRioEvent
import ru.telvoro.valnovia.presentation.model.belririo.BelriRioState

@Composable
fun BelriRioScreen(
    state: BelriRioState,
    performVmEvent: (BelriRioEvent) -> Unit
) {
    ContainerCard(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 16.dp),
        appBarPadding = PaddingValues(top = 8.dp),
        isScrollable = false,
        backgroundColor = ColorTokens.dynamicColorLowerG()
    ) {
        state.belriRio.forEach { belriRio ->
            ShowLoader(
                text = belriRio.country,
                checked = belriRio.isChosen,
                modifier = Modifier.clickable {
                    // The flag is the inverse of the current isChosen, so tapping a chosen row
                    // asks to unchoose it. No single-choice rule is applied here; the row only
                    // reports the toggled value with its entry.
                    performVmEvent(BelriRioEvent.OnCheckBelriRio(!belriRio.isChosen, belriRio))
                }
            )
        }
    }
}

@Composable
private fun ShowLoader(
    text: String,
    checked: Boolean,
    modifier: Modifier
) {
    RadioButtonCell(
        TitleFirstContent(TextValue(text), null),
        RadioContent(checked = checked),
        modifier
    )
}
