/*
 * Shows a details screen whose top bar shows the balance and name only once the list has scrolled.
 * RalbeVanScreen collects the view model's state and passes it to DetailsBody, along with the
 * built content and perform as the event handler. DetailsBody holds a visibility flag. EffectsHost
 * renders the list and starts a collector that watches the list's scroll position and sets that
 * flag through onScrollUp, which recomposes the top bar.
 */
package app.ralbevan.ui

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose10.CalendarSelectionHandler
import app.compose10.DatePickerStateFactory
import app.compose10.LazyColumn
import app.compose7.ScaffoldLayout
import app.state.collectState
import theme.ColorTokens
import app.util.CommonUtils2
import ru.telvoro.ralbevan.presentation.model.RalbeVanEvent
import ru.telvoro.ralbevan.presentation.model.RalbeVanV2State
import ru.telvoro.ralbevan.presentation.ui.compose.RalbeVanContent
import ralbevan.RalbeVanViewModel
import selfemployed.ui.ScreenLambda2
import androidx.compose.foundation.layout.CurrentWindowInsets

@Composable
fun DetailsBody(state: RalbeVanV2State, content: RalbeVanContent, onEvent: (RalbeVanEvent) -> Unit) {
    // Starts false, so the top bar gets empty strings until the scroll collector first reports
    // true.
    val isBalanceVisible = remember { mutableStateOf(false) }

    ScaffoldLayout(
        topBar = ScreenLambda2(
            onEvent,
            if (isBalanceVisible.value) state.header.balance else "",
            if (isBalanceVisible.value) CommonUtils2.concat(state.header.name, state.header.maskedCba) else ""
        ),
        backgroundColor = ColorTokens.dynamicColorLowerC()
    ) { _ ->
        EffectsHost(state, content, onEvent) { visible -> isBalanceVisible.value = visible }
    }
}

@Composable
fun RalbeVanScreen(viewModel: RalbeVanViewModel, content: () -> RalbeVanContent) {
    // Until the view model emits, a default RalbeVanV2State is rendered.
    val state = viewModel.state().collectState(RalbeVanV2State()).value

    val viewData = content()

    DetailsBody(
        state = state,
        content = viewData,
        onEvent = viewModel::perform
    )
}

@Composable
internal fun EffectsHost(
    state: RalbeVanV2State,
    content: RalbeVanContent,
    onEvent: (RalbeVanEvent) -> Unit,
    onScrollUp: (Boolean) -> Unit
) {
    // One holder drives both the list and the collector, so the collector reads this list's
    // visible items.
    val stateHolder: CalendarSelectionHandler = DatePickerStateFactory.rememberState()
    LazyColumn(
        state = stateHolder,
        contentPadding = j2_2.f(CurrentWindowInsets.navigationBars())
    ) {
        content(state, onScrollUp)
    }

    val eventCollector = remember(stateHolder) {
        SavingDetailsEventCollector(stateHolder, onScrollUp)
    }

    // Keyed on Unit, the collection starts once when EffectsHost enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        eventCollector.collectEvents()
    }
}
