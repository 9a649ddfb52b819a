/*
 * Shows a compact replenishment widget card from a view model's state flow. MeldaliaWidgetScreen
 * collects the state inside a Vienna surface and hands each non-null value to MeldaliaWidget,
 * which sends UpdateList on every resume and wraps its body in a skeleton container. Skeleton
 * state shows only placeholders, and Content state shows the title and items with a click that
 * navigates to the group. Any other state shows the empty variant. Each variant is drawn through
 * WidgetContainer, which makes the card clickable only when it is given a click handler.
 */
package app.meldalia

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import meldalia.R
import icons.AppIcons
import lifecycleeffects.OnLifecycleEvent
import resources.textResource
import ripple.clickableWithRipple
import ru.telvoro.meldalia.presentation.model.widget.MeldaliaWidgetState
import skeleton.SkeletonContainer
import skeleton.SkeletonDefaults
import skeleton.SkeletonItem
import vienna.skeleton.ViennaSkeletonListModel
import app.ui.vienna.ViennaUiUtils
import themecolors.ThemeColors
import ucard.Ucard
import app.ucard2.UcardDefaults
import meldalia.replenishment.MeldaLiaWidgetViewModel

@Composable
fun MeldaliaWidget(
    modifier: Modifier,
    state: MeldaliaWidgetState,
    onAction: (MeldaliaWidgetAction) -> Unit,
) {
    // Sends UpdateList each time the lifecycle reaches ON_RESUME, so the widget refreshes whenever
    // its host screen comes back to the foreground.
    OnLifecycleEvent(
        event = Lifecycle.Event.ON_RESUME,
        lifecycleOwner = null,
        onEvent = { onAction(MeldaliaWidgetAction.UpdateList) },
    )

    // The skeleton is shown until real state arrives
    val contentVisible = state !is MeldaliaWidgetState.Skeleton
    SkeletonWidgetContainer(
        modifier = modifier,
        isContentVisible = contentVisible,
    ) {
        // Skeleton emits nothing here because the container is already drawing placeholders. Every
        // state that is not Skeleton or Content falls through to the empty variant.
        when (state) {
            is MeldaliaWidgetState.Skeleton -> Unit
            is MeldaliaWidgetState.Content -> showContent(state, onAction)
            else -> showEmptyTitle(onAction)
        }
    }
}

@Composable
fun SkeletonWidgetContainer(
    modifier: Modifier,
    isContentVisible: Boolean,
    content: @Composable () -> Unit,
) {
    // animateContentSize smooths the height change when the placeholders give way to the real
    // card. clip comes before background so the surface color fills only the rounded shape.
    val containerModifier = modifier
        .animateContentSize()
        .fillMaxWidth()
        .clip(RoundedCornerShape(20))
        .background(ThemeColors.surface)
    // Draws two placeholder bars, the second 12dp below the first, inside 16dp horizontal and 27dp
    // vertical padding, until isContentVisible turns true.
    SkeletonContainer(
        isContentVisible,
        ViennaSkeletonListModel(
            listOf(
                SkeletonItem(PaddingValues(), 151.dp, 18.dp, 5, SkeletonDefaults.colors(), true, true),
                SkeletonItem(PaddingValues(top = 12.dp), 203.dp, 12.dp, 4, SkeletonDefaults.colors(), true, true),
            ),
            PaddingValues(16.dp, 27.dp, 16.dp, 27.dp),
        ),
        containerModifier,
        content,
    )
}

@Composable
fun showEmptyTitle(
    onAction: (MeldaliaWidgetAction) -> Unit,
) {
    WidgetContainer(
        title = textResource(R.string.meldalia_widget_title),
    ) {
        MeldaliaWidgetEmptyContent(onAction, false)
    }
}

@Composable
fun showErrorTitle(
    onAction: (MeldaliaWidgetAction) -> Unit,
) {
    WidgetContainer(
        title = textResource(R.string.meldalia_widget_title),
    ) {
        MeldaliaWidgetErrorContent(onAction, false)
    }
}

@Composable
fun showContent(
    content: MeldaliaWidgetState.Content,
    onAction: (MeldaliaWidgetAction) -> Unit,
) {
    // This is the only variant that passes onClick, so only a Content card responds to taps.
    WidgetContainer(
        title = content.title,
        onClick = { onAction(MeldaliaWidgetAction.Navigate.RoutToGroup) },
    ) {
        MeldaliaWidgetItems(content)
    }
}

@Composable
fun WidgetContainer(
    modifier: Modifier = Modifier,
    title: String,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val rippleColor = ThemeColors.surface
    // remember keeps the same interaction source across recompositions, so an ongoing ripple is
    // not lost when the card recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    // When onClick is null the clickable is disabled, and the safe call also makes the lambda do
    // nothing in that case.
    val containerModifier = modifier
        .clickableWithRipple(
            rippleColor = rippleColor,
            interactionSource = interactionSource,
            enabled = onClick != null,
            onClick = { onClick?.invoke() },
        )
        .testTag("autosaving_widget_container_tag")
    val colors = UcardDefaults.colors(containerColor = ThemeColors.surface)
    // The chevron header and the 64 minimum content height apply to every variant, including the
    // empty card, which cannot be clicked.
    Ucard(
        modifier = containerModifier,
        style = UcardDefaults.style(
            contentMinHeight = 64,
            header = UcardDefaults.header(icon = AppIcons.ChevronRight),
        ),
        badges = emptyList(),
        colors = colors,
    ) {
        // The title is drawn first, so the variant's body always appears below it inside the card.
        BasicText(text = title)
        content()
    }
}

@Composable
fun MeldaliaWidgetScreen(
    viewModel: MeldaLiaWidgetViewModel,
    modifier: Modifier,
) {
    ViennaUiUtils.viennaSurface {
        // A null state composes nothing inside the surface, so no skeleton appears until the first
        // state is emitted.
        viewModel.state().collectAsState().value?.let { viewState ->
            MeldaliaWidget(
                modifier = modifier,
                state = viewState,
                onAction = viewModel::perform
            )
        }
    }
}
