/*
 * Shows the mobile operators screen. A lazy list, filled by OperatorsListContent, is scrolled to
 * the top when it enters composition. After the list, either an error stub with a refresh action
 * or a skeleton placeholder is emitted, depending on allOperatorsState. OperatorItem renders one
 * row per item kind and builds its click handlers inside remember so they are created only once.
 */
package app.operators.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.common.ui.RalreZa
import app.contacts2.OperatorComponents
import app.lambdas.OperatorsListContent
import app.zalmelor.PrideNoStrings
import app.ui.compose.LambdaDispatcher
import app.ui.compose3.EventDispatchAction
import app.ui.state.ComposeHelpers
import theme.ColorTokens
import app.utils.StringResources
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.contactsoperators.AllOperatorsState
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem
import skeleton.SkeletonKt
import vienna.skeleton.SkeletonStyles

@Composable
fun OperatorsContent(state: OperatorsState, onEvent: (OperatorsEvent<Any>) -> Unit, selectedContact: ContactEntity) {
    val poller = rememberLazyListState()

    // A Unit key runs this once each time the content enters composition. Label 0 jumps straight
    // to item 0 without animation and returns.
    LaunchedEffect(Unit) {
        OperatorsPollingLambda(0, poller)
    }

    // The navigation-bar insets become content padding, so the last rows can scroll clear of the
    // system bar instead of being cut off.
    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("operators_list_tag"),
        state = poller,
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        content = OperatorsListContent(state, selectedContact, onEvent, 16)
    )

    // Only Error and RefreshLoading add anything after the list; every other state emits nothing
    // extra.
    when (state.allOperatorsState) {
        AllOperatorsState.Error -> {
            // With no key, remember keeps the action built on the first composition, so it holds
            // the first onEvent it was given.
            OperatorsErrorStub(remember { EventDispatchAction(26, onEvent) })
        }
        AllOperatorsState.RefreshLoading -> {
            OperatorsPlaceholder()
        }
        else -> {
        }
    }
}

@Composable
private fun OperatorsErrorStub(onRefresh: () -> Unit) {
    // Vertical scrolling lets the stub stay reachable when its content is taller than the space it
    // gets.
    val modifier = Modifier.fillMaxSize().padding(vertical = 24.dp).verticalScroll(rememberScrollState())
    val title = StringResources.string(PrideNoStrings.payment_mobile_operators_stub_title)
    val buttonText = StringResources.string(PrideNoStrings.payment_mobile_operators_stub_refresh)

    ComposeHelpers.StatusItem(
        modifier = modifier,
        state = RalreZa.stubStyle(iconColor = ColorTokens.iconColor()),
        title = title,
        buttonText = buttonText,
        onRefresh = onRefresh
    )
}

@Composable
public fun OperatorItem(item: UiOperatorItem, uiState: Function1<Any, Unit>) {
    // Each of the three item kinds has its own composable, so a new subtype needs a branch here.
    when (item) {
        is UiOperatorItem.Header -> {
            OperatorComponents.HeaderText(0, null, StringResources.string(item.titleResId))
        }
        is UiOperatorItem.Operator -> {
            // The remembered dispatcher captures the item and uiState from the first composition
            // at this call site.
            OperatorComponents.OperatorItem(item, remember { LambdaDispatcher(16, uiState, item) }, null)
        }
        is UiOperatorItem.OtherOperator -> {
            OperatorComponents.OtherOperatorItem(item, remember { EventDispatchAction(25, uiState) }, null)
        }
    }
}

@Composable
private fun OperatorsPlaceholder() {
    // The transition's animated color is read through value, so the bar's background pulses with
    // the skeleton animation.
    val modifier = SkeletonStyles.rememberSkeletonTransition()
    Spacer(
        modifier = Modifier
            .padding(start = 24.dp, top = 28.dp, bottom = 20.dp)
            .height(12.dp)
            .width(180.dp)
            .background(modifier.value.color, RoundedCornerShape(4.dp))
    )
    // Seven placeholder rows follow the header-sized bar to stand in for the list while it
    // reloads.
    repeat(7) {
        SkeletonKt.SkeletonPlaceholder()
    }
}
