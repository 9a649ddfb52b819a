/*
 * Renders the gift screen from a LiveData-backed GiftState. GiftRoute observes the view model's
 * state and GiftStateContent picks one of three layouts. User actions go back to
 * viewModel::perform as GiftEvent values. The content, error and loading layouts all sit in
 * ScaffoldLayout with the same file-level background color. The loading layout is a fixed
 * placeholder image over animated skeleton lines, styled through LocalSkeletonType.
 */
package app.gift.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.common.util.CommonFactories
import app.compose7.IconComposable
import app.compose7.ScaffoldLayout
import app.privilege.gifts.GiftViewModel
import app.ui.binding7.UiHelpers
import theme.ColorTokens
import qualelix.di.QualeLixDrawableIds
import qualelix.di.QualeLixStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.qualelix.presentation.model.GiftEvent
import ru.telvoro.qualelix.presentation.model.GiftState
import systembar.ui.NavigationBarScrimEffect
import vienna.skeleton.IconType2
import vienna.skeleton.LocalSkeletonType
import vienna.skeleton.drawSkeleton
import vienna.skeleton.rememberSkeletonTransition

/**
 * Used by all three scaffolds and by the placeholder's rounded strip, so the strip blends into the
 * container color below it.
 */
private val backgroundColor = ColorTokens.paletteB

@Composable
private fun BackButton(onBack: () -> Unit, modifier: Modifier) {
    // indication = null removes the press ripple, while Role.Button still announces the icon as a
    // button to accessibility services; the remembered interaction source keeps one instance
    // across recompositions.
    IconComposable(
        painter = painterResource(ViennaIconIds.vienna_icon_back),
        description = null,
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            role = Role.Button,
            onClick = onBack
        ),
        tint = ColorTokens.paletteUpperF0
    )
}

@Composable
private fun GiftStateContent(
    state: GiftState,
    onAction: (GiftEvent) -> Unit
) {
    // ContentState is matched with is because it carries data; ErrorState and LoadingState are
    // compared as single objects.
    when(state) {
        is GiftState.ContentState -> GiftContent(state, onAction)
        // In the error layout the top-bar back icon fires Reload and the ReloadAction block fires
        // OpenTips, each wrapped into a GiftEvent here.
        GiftState.ErrorState -> ErrorContent(
            title = stringResource(QualeLixStringIds.qualelix_error_text),
            subtitle = stringResource(QualeLixStringIds.qualelix_reload_text),
            onPrimaryClick = { onAction(GiftEvent.Reload) },
            onSecondaryClick = { onAction(GiftEvent.OpenTips) }
        )
        // LoadingState draws the premium skeleton rather than a blank screen; its back button
        // sends PrireLix.
        GiftState.LoadingState -> PremiumContent(
            onClick = { onAction(GiftEvent.PrireLix) }
        )
    }
}

@Composable
private fun ErrorContent(
    title: String,
    subtitle: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // onPrimaryClick drives only the top-bar icon and onSecondaryClick only the ReloadAction,
    // placed 12dp down inside a column inset 20dp on each side.
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize(),
        topBar = { BackButton(onPrimaryClick, Modifier) },
        containerColor = backgroundColor,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
        ) {
            ReloadAction(
                modifier = Modifier.padding(top = 12.dp),
                title = title,
                subtitle = subtitle,
                onClick = onSecondaryClick
            )
        }
    }
}

@Composable
private fun GiftContent(
    state: GiftState.ContentState,
    onAction: (GiftEvent) -> Unit
) {
    // The same wrapper feeds the scaffold's nestedScroll and GiftTopBar, so scroll deltas from the
    // GiftDetails body reach the connection the top bar also holds.
    val flowWrapper = UiHelpers.rememberFlowWrapper()

    ScaffoldLayout(
        modifier = Modifier
            .nestedScroll(flowWrapper.secondary)
            .testTag("privilege_vault_gift_content_tag"),
        topBar = { GiftTopBar(state, onAction, flowWrapper) },
        bottomBar = { BottomComponentsContent(state, onAction) },
        containerColor = backgroundColor,
    ) { GiftDetails(state, onAction) }
}

@Composable
fun GiftRoute(
    viewModel: GiftViewModel
) {
    // Called before the null check, so it runs even while no state has arrived.
    NavigationBarScrimEffect(false)
    val state = CommonFactories.rememberLiveDataState(viewModel.state()).value

    // State is null until the LiveData holds a value, and with no initial value the first frames
    // draw nothing rather than the loading skeleton.
    if (state != null) {
        GiftStateContent(
            state = state,
            onAction = viewModel::perform
        )
    }
}

@Composable
private fun PremiumContent(onClick: () -> Unit) {
    // Loading skeletons use the premium style
    CompositionLocalProvider(LocalSkeletonType provides IconType2.Premium) {
        ScaffoldLayout(
            modifier = Modifier.fillMaxSize(),
            topBar = { BackButton(onClick, Modifier) },
            containerColor = backgroundColor,
        ) {
            Column {
                GiftPlaceholder()
                SkeletonLines()
            }
        }
    }
}

@Composable
private fun GiftPlaceholder() {
    Box {
        // FillBounds stretches the drawable to full width by 270dp without keeping its aspect
        // ratio.
        Image(
            painter = painterResource(QualeLixDrawableIds.qualelix_gift_placeholder),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(270.dp),
            contentScale = ContentScale.FillBounds
        )
        // Rounded top edge laid over the bottom of the image
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(1f)
                .height(20.dp)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(backgroundColor, RectangleShape)
        )
    }
}

@Composable
private fun SkeletonLines() {
    // One transition drives every line, which keeps their shimmer in step.
    val transition = rememberSkeletonTransition()
    // Each pass adds a 20dp line and a 10dp gap, including a gap after the last line, so four
    // passes take 4 × 30 = 120dp.
    repeat(4) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(20.dp)
                .clip(RoundedCornerShape(4.dp))
                .drawBehind { drawSkeleton(transition) }
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}
