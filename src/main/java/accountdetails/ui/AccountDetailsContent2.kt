/*
 * Builds the account details screen as a Scaffold whose top bar and body share one scroll state,
 * with a push banner drawn over both. ContentLambda gets the scroll state and two mutable int
 * offsets, while the top bar gets two derived flags that compare the scroll position with those
 * offsets, so scrolling the body drives the top bar. An effect started once hands the host
 * CoreActivity, a composition-bound scope and the event callback to ActivityFlowCollector.
 */
package accountdetails.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.flow.FlowUtils
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.core.view.CoreActivity
import theme.ColorTokens
import util.findActivity

@Composable
fun AccountDetailsContent(
    state: AccountDetailsState,
    externalWidgets: ExternalWidgets,
    isUiLocked: Boolean,
    onEvent: (AccountDetailsEvent) -> Unit
) {
    // The scope is cancelled when this composable leaves composition, and the same scope goes to
    // both ActivityFlowCollector and ContentLambda.
    val sheetNetLoadingScope = rememberCoroutineScope()
    // Offsets start at 0, so until a real value is written into them, each flag below turns true
    // as soon as the scroll position passes 0.
    val cardNumber = remember { mutableIntStateOf(0) }
    val identificationInfoReloadKey = remember { mutableIntStateOf(0) }
    val scrollState = rememberScrollState()
    // Both flags follow the scroll position against the offsets held in the int states
    val isScrolledPastCardNumber = remember { derivedStateOf { scrollState.value > cardNumber.intValue } }
    val isScrolledPastIdentificationInfo =
        remember { derivedStateOf { scrollState.value > identificationInfoReloadKey.intValue } }
    // Remembered so the value seeded from FlowUtils.initialState() survives recomposition;
    // ContentLambda receives it as lastBalanceHiddenState.
    val presentationModel = remember { mutableStateOf(FlowUtils.initialState()) }
    val context = LocalContext.current
    // The safe cast passes null on when the found activity is not a CoreActivity.
    val coreActivity = context.findActivity() as? CoreActivity
    // Keyed on Unit, so it runs once per entry into composition and keeps the activity and onEvent
    // captured at that moment.
    LaunchedEffect(Unit) {
        ActivityFlowCollector(
            activity = coreActivity,
            scope = sheetNetLoadingScope,
            onUiEvent = onEvent
        )
    }
    Box {
        Scaffold(
            modifier = Modifier.fillMaxSize().testTag("account_detail_screen_tag"),
            topBar = {
                AccountDetailsBodyContent(
                    state,
                    isUiLocked,
                    onEvent,
                    isScrolledPastCardNumber,
                    isScrolledPastIdentificationInfo
                )
            },
            backgroundColor = ColorTokens.background,
            content = {
                ContentLambda(
                    onUiEvent = onEvent,
                    sheetNetLoadingScope = sheetNetLoadingScope,
                    lastBalanceHiddenState = presentationModel,
                    state = state,
                    isUiLocked = isUiLocked,
                    externalWidgets = externalWidgets,
                    scrollState = scrollState,
                    cardNumber = cardNumber,
                    identificationInfoReloadKey = identificationInfoReloadKey
                )
            }
        )
        // Declared after the Scaffold inside the Box, so it is drawn on top of it; the top
        // status-bar inset pads it below the status bar.
        externalWidgets.PushBanner(
            modifier = Modifier.padding(WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues()),
            isVisible = state.pushBannerState.isVisible
        )
    }
}
