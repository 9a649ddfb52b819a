/*
 * Provides small map overlay controls that fade in and out. MapActionButton wraps any content in
 * an AnimatedVisibility with 300 ms fades. IconActionButton, ZoomControls and SearchTopBar build
 * on it, so each of their controls sits inside one or more of these fade wrappers. ZoomControls
 * and SearchTopBar are BoxScope extensions and must be called inside a Box so they can align to
 * its edges. MapInfoPanel is a full-size box with a progress indicator in its centre.
 */
package app.composables2

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.resources8.ViennaIconIds
import helpers.AppHelpers.Companion.CircularProgress

@Composable
fun MapActionButton(
    visible: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier goes on the animated container, so alignment and padding move the
    // control together with its fade.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = keyframes { durationMillis = 300 }),
        exit = fadeOut(animationSpec = keyframes { durationMillis = 300 }),
    ) {
        content()
    }
}

@Composable
fun MapInfoPanel(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.composed { fillMaxSize() }
    ) {
        CircularProgress(
            modifier = Modifier.align(Alignment.Center),
            dimensions = ViennaCircularProgressDefaults.dimensions
        )
    }
}

@Composable
fun BoxScope.ZoomControls(
    visible: Boolean,
    onZoomInClick: () -> Unit,
    onZoomOutClick: () -> Unit
) {
    // visible fades the whole zoom column. The two inner buttons keep their default visible of
    // true, so this function cannot hide them one at a time.
    MapActionButton(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .padding(end = 24.dp),
        content = {
            ActionButtonsContent(
                onActionClick = onZoomInClick,
                onBackClick = onZoomOutClick
            )
        },
        visible = visible
    )
}

/**
 * The zoom buttons, one above the other: zoom in on top and zoom out 16 dp below it.
 */
@Composable
private fun ActionButtonsContent(
    onActionClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Column {
        IconActionButton(
            onClick = onActionClick,
            iconRes = ViennaIconIds.vienna_icon_add
        )
        IconActionButton(
            onClick = onBackClick,
            iconRes = ViennaIconIds.vienna_icon_minus,
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

@Composable
fun IconActionButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    visible: Boolean = true
) {
    // Each icon button gets its own fade wrapper, and its icon has no content description.
    MapActionButton(
        modifier = modifier,
        content = {
            IconButton(onClick = onClick) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null
                )
            }
        },
        visible = visible
    )
}

@Composable
fun BoxScope.SearchTopBar(
    visible: Boolean,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit
) {
    // Back and search pass no visible value, so they stay shown whatever this function's visible
    // is; only the centre slot follows it. statusBarsPadding keeps each control below the status
    // bar before the extra 12 dp is added.
    IconActionButton(
        modifier = Modifier
            .align(Alignment.TopStart)
            .statusBarsPadding()
            .padding(start = 24.dp, top = 12.dp),
        onClick = onBackClick,
        iconRes = ViennaIconIds.vienna_icon_back
    )

    MapActionButton(
        modifier = Modifier
            .align(Alignment.TopCenter)
            .statusBarsPadding()
            .padding(top = 12.dp),
        content = { },
        visible = visible
    )

    IconActionButton(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .statusBarsPadding()
            .padding(top = 12.dp, end = 24.dp),
        onClick = onSearchClick,
        iconRes = ViennaIconIds.vienna_icon_search
    )
}
