/*
 * Draws the deeplink screen from the state a DeeplinkViewModel exposes as LiveData. DeeplinkRoute
 * observes that state and hands it to DeeplinkContent, which fills the top and middle slots of a
 * three-slot container. Every user action returns to the view model as a C2GDeeplinkEvent. A
 * loading state shows a centred spinner. A not-ready link shows an error status, with a refresh
 * button that is optional.
 */
package app.bravanix.compose

import app.common.ui.ThreeSlotContainer
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.deeplink2.DeeplinkViewModel
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkEvent
import ru.telvoro.bravanix.presentation.model.C2GDeeplinkState
import app.squircle.compose.DefaultViennaSquircleColors
import app.clickableicon.ViennaDefaultClickableIconModel

internal object DeeplinkScreens {

    @Composable
    fun DeeplinkRoute(viewModel: DeeplinkViewModel) {
        val state by viewModel.state().rememberLiveDataState()
        // A null state draws nothing, so the screen stays blank until the view model has produced
        // a state.
        state?.let {
            // Events go straight to viewModel.perform, so the content never changes state on its
            // own.
            DeeplinkContent(
                state = it,
                onAction = viewModel::perform,
            )
        }
    }

    @Composable
    private fun DeeplinkContent(
        state: C2GDeeplinkState,
        onAction: (C2GDeeplinkEvent) -> Unit,
    ) {
        ThreeSlotContainer(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            topContent = {
                // No back button while loading
                if (state !is C2GDeeplinkState.Loading) {
                    // With an empty title, the bar holds only a back icon, and a tap on it sends
                    // BackClicked.
                    TopAppBarWithStrings(
                        title = "",
                        navigationIcon = ViennaDefaultClickableIconModel(
                            painter = painterResource(ViennaIconIds.vienna_icon_back),
                            onClick = { onAction(C2GDeeplinkEvent.BackClicked) },
                        ),
                    )
                }
            },
            midContent = {
                when (state) {
                    // Loading is matched as a single value, and LinkNotReadyYet is matched by type
                    // so that its isRefreshable() can be read. The middle slot draws nothing for
                    // any other state.
                    C2GDeeplinkState.Loading -> {
                        Box(modifier = Modifier.fillMaxSize()) {
                            CircularProgress(
                                modifier = Modifier.align(Alignment.Center),
                                dimensions = ViennaCircularProgressDefaults.dimensions,
                            )
                        }
                    }
                    is C2GDeeplinkState.LinkNotReadyYet -> {
                        // Whether the refresh button is requested follows the state's
                        // isRefreshable(), and a tap sends RefreshClicked.
                        ErrorContent(
                            title = BravaNixStrings.bravanix_not_ready_title,
                            subtitle = BravaNixStrings.bravanix_not_ready_subtitle,
                            refreshable = state.isRefreshable(),
                            onRefresh = { onAction(C2GDeeplinkEvent.RefreshClicked) },
                        )
                    }
                }
            },
        )
    }

    /**
     * A null title or subtitle id is passed on as a null text instead of being resolved.
     */
    @Composable
    private fun ErrorContent(
        @StringRes title: Int?,
        @StringRes subtitle: Int?,
        refreshable: Boolean,
        onRefresh: () -> Unit,
    ) {
        // The icon and squircle colours are fixed. The button model is built only when refreshable
        // is true; otherwise null is passed and no button is requested.
        StatusItemComposables.StatusItemSquircle(
            modifier = Modifier.fillMaxSize(),
            squircle = IconSquircle(
                icon = painterResource(ViennaIconIds.vienna_icon_heart_broken),
                squircleColors = DefaultViennaSquircleColors(
                    ColorTokens.iconBackground(),
                    ColorTokens.iconOutline(),
                    ColorTokens.iconTint(),
                    ColorTokens.iconSquircle(),
                ),
            ),
            title = title?.let { stringResource(it) },
            subtitle = subtitle?.let { stringResource(it) },
            button = if (refreshable) TorleViaModel(
                text = stringResource(BravaNixStrings.bravanix_not_ready_refresh),
                onClick = onRefresh,
                enabled = false,
            ) else null,
        )
    }
}
