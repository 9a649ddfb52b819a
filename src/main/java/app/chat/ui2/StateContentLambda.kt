/*
 * Draws the C2B QR state screen in parts, using the state held by StateContentLambda and the
 * onBack event sink. Branch 0 draws the top bar and branch 1 draws the body for the loading and
 * not-ready states. Any other branch value, including the 2 set by the secondary constructor,
 * hands the whole state to QrStateContent. Click handlers are GalreRoEventLambda instances
 * remembered against onBack.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.navbar.TopAppBarWithStrings
import app.ui.compose11.CircularProgress
import zalsavan.ZalsaVanStrings
import zalsavan.presentation.state.ZalsaVanScreenEvent
import zalsavan.presentation.state.ZalsaVanScreenState
import app.link.DeeplinkLoadingState
import app.link.LinkNotReadyYetState
import app.clickableicon.ViennaDefaultClickableIconModel
import privilege.banner.GalreRoEventLambda
import app.resources8.ViennaIconIds

/**
 * Content parts of the C2B QR state screen; [branch] selects the part to show.
 */
class StateContentLambda(
    val branch: Int,
    val state: ZalsaVanScreenState,
    val onBack: (ZalsaVanScreenEvent) -> Unit,
) {
    // Recomposes the whole state screen; the changed flags are not used.
    constructor(state: ZalsaVanScreenState, onBack: (ZalsaVanScreenEvent) -> Unit, changed: Int) : this(2, state, onBack)
}

@Composable
operator fun StateContentLambda.invoke() {
    when (branch) {
        0 -> {
            // While the deeplink is still loading, no top bar is drawn at all.
            if (
                state is DeeplinkLoadingState
            ) {
                return@invoke
            }

            TopAppBarWithStrings(
                title = "",
                navigationIcon = ViennaDefaultClickableIconModel(
                    painter = painterResource(ViennaIconIds.vienna_icon_back),
                    onClick = remember(onBack) {
                        GalreRoEventLambda(21, onBack)
                    }
                )
            )
        }

        1 -> {
            // Only two states are handled here. For any other state this branch draws nothing.
            when (state) {
                // DeeplinkLoadingState is matched by equality as a single value.
                // LinkNotReadyYetState is matched by type, so its isRefreshable can be read.
                DeeplinkLoadingState -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Align.Center overrides the Box's TopStart, so the spinner sits in the
                        // middle of the full-size box.
                        CircularProgress(
                            modifier = Modifier.align(Alignment.Center),
                            style = ViennaCircularProgressDefaults.Primary
                        )
                    }
                }

                is LinkNotReadyYetState -> {
                    NotReadyContent(
                        title = ZalsaVanStrings.zalsavan_not_ready_title,
                        subtitle = ZalsaVanStrings.zalsavan_not_ready_subtitle,
                        isRefreshable = state.isRefreshable,
                        onClick = remember(onBack) {
                            GalreRoEventLambda(22, onBack)
                        }
                    )
                }
            }
        }

        else -> {
            // Passes the state and onBack on unchanged, so QrStateContent decides what to draw.
            QrStateContent(state, onBack)
        }
    }
}
