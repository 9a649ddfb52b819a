/*
 * Builds the scaffolded card details screen: a top bar whose look depends on how far the body has
 * scrolled, the account body content, and an icon widget drawn above both. The scroll state, the
 * two scroll thresholds, a shared flow and a coroutine scope are created here and handed to the
 * body, which stores the threshold values. Commands from the queue start activities, and their
 * results return through onEvent, as does a screen-attached event sent on entry.
 */
package app.carddetails.compose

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
import androidx.fragment.app.b1_2
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.telvoro.carddetailsv2.CardDetailsCommonActions
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import ru.telvoro.core.view.CoreActivity
import app.bridge3.CommandQueue
import app.livedata.QueuedLiveData
import app.compose.util.rememberActivityLauncher
import app.compose.support.observeCommands
import theme.ColorTokens as AppTheme
import app.util.findActivity
import app.ui.compose.AccountDetailsBodyContent

@Composable
fun CardDetailsContent(
    state: CardDetailsState,
    externalWidgets: ExternalWidgets,
    cardDetailsCommonActions: CardDetailsCommonActions,
    deletedCardsNewAccountDetails: Boolean,
    entryPoint: String,
    commands: CommandQueue,
    onEvent: (CardDetailsEvent) -> Unit,
) {
    // Both thresholds start at 0, so any scroll away from the top counts as past them until the
    // body stores larger values.
    val maxScrollNew = remember { mutableIntStateOf(0) }
    val maxScrollOld = remember { mutableIntStateOf(0) }
    val scrollState = rememberScrollState()
    // Whether the content has been scrolled past the stored thresholds
    val scrollNewThresholdCheck =
        remember { derivedStateOf { scrollState.value > maxScrollNew.intValue } }
    val scrollOldThresholdCheck =
        remember { derivedStateOf { scrollState.value > maxScrollOld.intValue } }

    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same MutableSharedFlow instance reaches the body on every recomposition.
    val blockUpdatingWidgets = remember { mutableStateOf(MutableSharedFlow<Unit>()) }
    val context = LocalContext.current
    // The as? cast yields null when the found activity is not a CoreActivity, and that null is
    // passed on in ScreenAttached.
    val activity = context.findActivity() as? CoreActivity
    val launcher = rememberActivityLauncher(b1_2(2)) { activityResult ->
        onEvent(CardDetailsEvent.ActivityResultReceived(activityResult))
    }

    // Each command taken from the queue is launched through launcher, and its result comes back as
    // ActivityResultReceived.
    observeCommands(QueuedLiveData(commands)) { command ->
        launcher.launch(command)
    }

    // Keyed on Unit, so ScreenAttached is sent once each time this composable enters composition;
    // the scope it carries is cancelled when the composable leaves.
    LaunchedEffect(Unit) {
        onEvent(CardDetailsEvent.ScreenAttached(activity, coroutineScope))
    }

    Box {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                CardDetailsTopBar(
                    state,
                    onEvent,
                    scrollNewThresholdCheck.value,
                    scrollOldThresholdCheck.value,
                    deletedCardsNewAccountDetails
                )
            },
            backgroundColor = AppTheme.backgroundColor()
        ) { paddingValues ->
            AccountDetailsBodyContent(
                paddingValues = paddingValues,
                state = state,
                externalWidgets = externalWidgets,
                cardDetailsCommonActions = cardDetailsCommonActions,
                entryPoint = entryPoint,
                deletedCardsNewAccountDetails = deletedCardsNewAccountDetails,
                scrollState = scrollState,
                maxScrollNew = maxScrollNew,
                maxScrollOld = maxScrollOld,
                blockUpdatingWidgets = blockUpdatingWidgets,
                coroutineScope = coroutineScope,
                onEvent = onEvent
            )
        }

        // Declared after the Scaffold inside the Box, so it draws on top; the top status bar inset
        // keeps it clear of the status bar.
        externalWidgets.IconWidget(
            modifier = Modifier.padding(WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues()),
            isVisibleFlow = state.pushBannerWidgetState.isVisible
        )
    }
}
