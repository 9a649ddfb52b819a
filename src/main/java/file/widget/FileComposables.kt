/*
 * Draws a file tile in its different states. fileItem wraps fileCard in an exit-only animated
 * visibility driven by selected. fileCard stacks the preview, a base overlay, two corner status
 * badges and a loading or error overlay, each chosen from the current ViennaFileState. Badges and
 * overlays all animate with fileAnimationSpec. initialContent draws the add icon and hint for
 * InitialState, and statusBadge is the shared animated badge used in both corners.
 */
package file.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileAppearance
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeStyle
import app.bravanix.compose.StyledText

/**
 * General UI for ViennaFile in all its appearances as a state with a representation in the interface
 *
 * @param selected - whether the element is shown in the container
 *          When it becomes `false`, the element animates out and [onTap] is called once it is hidden
 */
@Composable
fun fileItem(
    modifier: Modifier,
    fileState: ViennaFileState,
    preview: ViennaFilePreview?,
    selected: Boolean = true,
    appearance: ViennaFileAppearance = defaultFileAppearance(),
    onTap: () -> Unit = {},
    onRemove: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Remembered as true so the first composition shows the tile without animating; assigning
    // targetState on every recomposition starts the exit when selected turns false.
    val visibleState = remember { MutableTransitionState(true) }
    visibleState.targetState = selected
    // Keeps the latest onTap so the effect below calls the current lambda even though it is keyed
    // only on the remembered state object.
    val currentOnTap by rememberUpdatedState(onTap)

    // The exit animation has finished
    if (visibleState.isIdle && !visibleState.currentState) {
        // The effect enters composition only once the tile is hidden and idle, so with
        // selected=false it fires once; if selected goes true and then false again, the branch
        // leaves and re-enters, and onTap runs again.
        LaunchedEffect(visibleState) {
            currentOnTap()
        }
    }

    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = EnterTransition.None,
        exit = fadeOut(fileAnimationSpec()) + scaleOut(fileAnimationSpec(), targetScale = 0.7f)
    ) {
        // Names cross over here: fileItem's onRemove becomes fileCard's onTap, the download badge
        // click, and fileItem's onClick becomes fileCard's onRemove, the whole-card click.
        fileCard(
            modifier = Modifier,
            fileState = fileState,
            preview = preview,
            appearance = appearance,
            onTap = onRemove,
            onRemove = onClick,
        )
    }
}

/**
 * This is the main component on which the entire content is superimposed
 */
@Composable
fun fileCard(
    modifier: Modifier,
    fileState: ViennaFileState,
    preview: ViennaFilePreview?,
    appearance: ViennaFileAppearance,
    onTap: (() -> Unit)?,
    onRemove: () -> Unit,
) {
    // The whole card runs onRemove on click; a badge with its own click handler takes taps in its
    // area, so those taps don't reach this handler.
    Box(
        modifier = modifier.clickable(onClick = onRemove),
        contentAlignment = Alignment.Center
    ) {
        // Preview
        when (preview) {
            is ImagePreview -> {
                // Crop fills the tile and cuts off whatever doesn't fit its aspect ratio; a null
                // preview or any other preview type draws nothing in this branch.
                Image(
                    painter = preview.painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            is TextPreview -> {
                StyledText(
                    preview.text,
                    Modifier.padding(appearance.getContentPadding()),
                    appearance.getTextColor(),
                    3,
                    appearance.getMaxLines(),
                    0,
                    style = appearance.getTitleStyle()
                )
            }
        }

        // Base overlay for every state except EmptyFileState; it appears at once and only fades on
        // the way out, for example when the state goes back to EmptyFileState.
        AnimatedVisibility(
            visible = fileState != EmptyFileState,
            enter = EnterTransition.None,
            exit = fadeOut(fileAnimationSpec())
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(appearance.getOverlayColor())
            )
        }

        // The download badge is shown for an empty file or for an error that can be retried
        val isShowProgress =
            fileState == EmptyFileState || (fileState as? ErrorState2)?.retryable == true

        // With the check above, EmptyFileState or ErrorState2(retryable=true) shows the download
        // badge, while ErrorState2(retryable=false), LoadingState2 or InitialState hide it.
        val badgeStyle = appearance.getDownloadBadgeStyle()

        // Download icon
        statusBadge(
            visible = isShowProgress,
            appearance = appearance,
            style = badgeStyle,
            modifier = Modifier.align(Alignment.TopEnd),
            click = onTap
        )

        // Error badge, shown in the error state only
        val badgeDeleteStyle = appearance.getErrorBadgeStyle()

        // No click is passed, so taps on the error badge go to the card's click; it sits in the
        // corner opposite the download badge.
        statusBadge(
            visible = (fileState is ErrorState2),
            appearance = appearance,
            style = badgeDeleteStyle,
            modifier = Modifier.align(Alignment.TopStart),
        )

        // Overlay for the loading and error states
        AnimatedVisibility(
            visible = fileState is LoadingState2 || fileState is ErrorState2,
            enter = fadeIn(fileAnimationSpec()),
            exit = fadeOut(fileAnimationSpec())
        ) {
            // The color comes from fileState, so the loading and error states can tint the tile
            // differently.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(appearance.getStateOverlayColor(fileState))
            )
        }
    }
}

/**
 * Content of the initial state: an add icon with a hint text below it
 */
@Composable
fun initialContent(
    modifier: Modifier,
    state: InitialState,
    appearance: ViennaFileAppearance,
    onClick: () -> Unit,
) {
    // Because clickable is applied before padding, the padded margin is clickable too; the icon
    // and hint are spaced 4 dp apart and centered as a group.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(appearance.getContentPadding()),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null icon falls back to the bundled add-ring drawable.
        val icon = state.icon ?: painterResource(id = R.drawable.vienna_icon_add_ring)

        Icon(
            painter = icon,
            contentDescription = null,
            tint = appearance.getPlusIconColor(),
        )
        // The hint uses its own color, style and max-lines setting, separate from the text
        // preview's.
        StyledText(
            state.text,
            Modifier,
            appearance.getHintColor(),
            3,
            appearance.getHintMaxLines(),
            0,
            style = appearance.getHintStyle()
        )

    }
}

/**
 * Shows the style's icon in a badge that fades in while scaling up from 30% and fades out while
 * shrinking to 30% as visible changes. It is padded by the appearance border width. clickable is
 * added only when click is given, so a badge without a handler leaves taps to the card beneath.
 */
@Composable
fun statusBadge(
    visible: Boolean,
    appearance: ViennaFileAppearance,
    style: ViennaStatusBadgeStyle,
    modifier: Modifier,
    click: (() -> Unit)? = null,
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(fileAnimationSpec()) + scaleIn(fileAnimationSpec(), initialScale = 0.3f),
        exit = fadeOut(fileAnimationSpec()) + scaleOut(fileAnimationSpec(), targetScale = 0.3f)
    ) {
        Box(
            modifier = Modifier
                .padding(appearance.getBorderWidth())
                .then(if (click != null) Modifier.clickable(onClick = click) else Modifier)
        ) {
            style.icon()
        }
    }
}
