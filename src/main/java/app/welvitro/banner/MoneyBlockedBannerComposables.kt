/*
 * Shows a tip banner about a restriction on the account, taking its title, text and optional
 * button label from string resource ids in MoneyBlockedBannerState. MoneyBlockedBannerRoute reads
 * the view model's LiveData, starting from MoneyBlockedBannerState.initial. It wires the click to
 * a MoneyBlockedBannerDismissHandler, which calls viewModel.perform with MoneyBlockedBannerEvent.
 */
package app.welvitro.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.telvoro.securebankmoneyblock.presentation.model.blockwidget.MoneyBlockedBannerState
import app.ui.state.rememberLiveDataStateOf
import app.vienna.tips.ViennaTipWithDefaults
import app.coroutines.tasks.MoneyBlockedBannerViewModel

/**
 * Виджет на ограничение по счету
 */
@Composable
fun MoneyBlockedBanner(
    modifier: Modifier,
    state: MoneyBlockedBannerState,
    eventDispatcher: () -> Unit,
) {
    ViennaTipWithDefaults(
        modifier = modifier
            .fillMaxWidth(),
        title = stringResource(state.titleRes),
        text = stringResource(state.subtitleRes),
        primaryButtonText = state.buttonTitleRes?.run {
            // A null buttonTitleRes gives a null primaryButtonText. Otherwise the id is resolved
            // to its string.
            stringResource(this)
        },
        onClick = eventDispatcher,
    )
}

@Composable
fun MoneyBlockedBannerRoute(
    modifier: Modifier,
    viewModel: MoneyBlockedBannerViewModel,
) {
    // Because an initial value is supplied, the banner renders before the LiveData emits, unlike
    // the nullable transactions route.
    val state = viewModel.state().rememberLiveDataStateOf(MoneyBlockedBannerState.initial).value

    // Remembered per view model, so recompositions reuse one handler instance, and a new one is
    // made only when viewModel changes.
    MoneyBlockedBanner(
        modifier = modifier,
        state = state,
        eventDispatcher = remember(viewModel) { MoneyBlockedBannerDismissHandler(viewModel) },
    )
}
