/*
 * Renders the account details screen as one vertically scrolling column: a top section (balance,
 * cashback banner, open-card widget, cards list) followed by the external widgets block. The
 * balance widget's height and the external block's height are measured into two int states. A
 * snapshot flow compares the scroll offset against their sum and reports `OnSectionsScrolled` only
 * when that boolean flips. Child widget callbacks are wrapped into `AccountDetailsEvent` values
 * before reaching `onEvent`.
 */
package accountdetails.ui

import accountdetails.layout.ContentColumn
import accountdetails.widgets.AccountCardsWidget
import accountdetails.widgets.BalanceWidget
import accountdetails.widgets.openCardV3Widget
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.composeui2.CashbackBannerWidget
import theme.ColorTokens as Palette
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget.AccountCardsV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets

@Composable
internal fun AccountDetailsContent(state: AccountDetailsState, externalWidgets: ExternalWidgets, scrollState: ScrollState, refreshEventFlow: Flow<*>, modifier: Modifier = Modifier, onEvent: (Any?) -> Unit) {
    // Wrapping state and callback in updated-state holders lets the effect and lambdas below read
    // the latest values without restarting the effect, which is keyed only on `scrollState`.
    val currentState = rememberUpdatedState(newValue = state)
    val currentOnEvent = rememberUpdatedState(newValue = onEvent)
    // Balance widget height in pixels, written by `onBalancePositioned`; it stays 0 until the
    // first layout, so any positive scroll counts as "scrolled past" until both heights arrive.
    val sectionsPadding: MutableIntState = remember(calculation = { mutableIntStateOf(value = 0) })
    // Height in pixels of the external widgets block, written from its own `onGloballyPositioned`.
    val hollowSheetPeek: MutableIntState = remember(calculation = { mutableIntStateOf(value = 0) })
    // Reports whether the content has been scrolled past the top sections
    LaunchedEffect(key1 = scrollState) {
        // Both heights are snapshot state read inside the flow, so the comparison re-runs when the
        // scroll offset or either height changes. For example, with a balance of 300 and an
        // external block of 500, scroll 800 gives false and 801 gives true; `distinctUntilChanged`
        // sends only such flips.
        snapshotFlow { scrollState.value > sectionsPadding.intValue + hollowSheetPeek.intValue }
            .distinctUntilChanged()
            .collect { isScrolledPast ->
                currentOnEvent.value(AccountDetailsEvent.OnSectionsScrolled(isScrolledPast = isScrolledPast))
            }
    }
    // The navigation-bar padding comes after `verticalScroll`, so it is part of the scrolled
    // content rather than a fixed margin.
    ContentColumn(modifier.fillMaxWidth().verticalScroll(scrollState).padding(WindowInsets.navigationBars.asPaddingValues()), 0.dp, null) {
        AccountDetailsSection(state = currentState.value, onBalancePositioned = { coordinates -> sectionsPadding.intValue = coordinates.size.height }, onEvent = onEvent, modifier = Modifier)
        // Events from external widgets go through `currentOnEvent`, so they reach the newest
        // callback even if this lambda was captured earlier.
        externalWidgets.Content(state = state, refreshEventFlow = refreshEventFlow, modifier = Modifier.onGloballyPositioned { coordinates -> hollowSheetPeek.intValue = coordinates.size.height }, onEvent = { event -> currentOnEvent.value(event) })
    }
}

@Composable
internal fun AccountDetailsSection(state: AccountDetailsState, onBalancePositioned: (LayoutCoordinates) -> Unit, onEvent: (Any?) -> Unit, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth().background(color = Palette.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Reports the measured balance widget coordinates upward, where only the height is used,
        // for the scroll threshold.
        BalanceWidget(state = state.accountBalanceState, modifier = Modifier.onGloballyPositioned { coordinates -> onBalancePositioned(coordinates) }, contentPadding = PaddingValues(bottom = 24.dp))
        CashbackBannerWidget(state = state.cashbackBannerState, modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 32.dp))
        // The widget's callback argument is ignored; every click sends `BleWidgetClick`.
        openCardV3Widget(state = state.accountOpenCardV3WidgetState, onEvent = ({ onEvent(AccountDetailsEvent.OnOpenCardWidgetClick.BleWidgetClick) }), modifier = Modifier.padding(bottom = 32.dp).align(Alignment.CenterHorizontally))
        // The card's `Long` id from the widget is wrapped into `OnCardClick`.
        AccountCardsWidget(state = state.accountCardsV3State, modifier = null, onEvent = ({ cardClick: Long -> onEvent(AccountDetailsEvent.OnCardClick(cardClick = cardClick)) }))
        // The extra 24dp bottom gap is added only when the cards widget is in the `Gone` state.
        if (state.accountCardsV3State is AccountCardsV3WidgetState.Gone) {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
