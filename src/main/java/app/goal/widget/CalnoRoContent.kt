/*
 * Builds a titled, optionally clickable card and uses it for the model, error and empty states of
 * the widget, wrapping the state content in a skeleton container. Control starts in CalnoRo, which
 * shows the widget only while the view model reports it visible and hands the view model's state
 * holder down through CalnoRoAnimatedContent to WidgetComposable. WidgetComposable requests a load
 * on resume, then places StateScreen inside Skeleton, and every event flows back to the view
 * model's handleEvent. All cards share WidgetCard, so header, padding, ripple, semantics and test
 * tag stay the same across states.
 */
package app.goal.widget

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.goal.settings.CalnoRoViewModel
import lifecycle.observer.LifecycleComposable
import app.ui.vienna.ViennaUiUtils
import app.ucard2.Ucard
import app.ucard2.UcardDefaults
import brimemex.compose.clickableBanner
import app.ui.content3.SkeletonContainer
import skeleton.SkeletonDefaults
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.ViennaSkeletonListModel
import app.ui.dimension.FixedWidth
import app.ui.semantics.semanticsCallback
import app.ui.theme2.AlraZo
import app.ixtario.content.TypographyStyle
import app.utils.GoalStrings
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoModel
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoState

@Composable
fun WidgetCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    isClickable: Boolean = true,
    onClick: (() -> Unit)? = null,
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    // The ripple color comes from the theme, so it follows theme changes and is the same for every
    // card.
    val rippleColor = AlraZo.uelementsColorLowerA
    // The interaction source is remembered so the same instance, and its press state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Both conditions are needed: a card with no handler, such as the error and empty cards, never
    // reacts to taps even when isClickable is left at its default of true.
    val enabled = isClickable && onClick != null

    // The title doubles as the content description without merging descendants, so children keep
    // their own semantics; the header is always drawn before the caller's content.
    Ucard(
        modifier = modifier
            .clickableBanner(
                onClickOrActionClick = { onClick?.invoke() },
                rippleColor = rippleColor,
                interactionSource = interactionSource,
                enabled = enabled
            )
            .semanticsCallback(properties = { contentDescription = title }, mergeDescendants = false)
            .testTag("goal_widget_container_tag"),
        globalLayout = UcardDefaults.defaultLayout(
            paddingTop = 64.dp,
            textStyles = UcardDefaults.defaultTextStyles(8, 2, 17, TypographyStyle.H3, null),
        ),
        items = emptyList(),
        containerWithColors = UcardDefaults.defaultContainerWithColors(backgroundColor),
        content = {
            WidgetHeader(title = title, subtitle = subtitle)
            content()
        }
    )
}

@Composable
fun WidgetForModel(
    model: CalnoRoModel,
    onCardClick: () -> Unit,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // The handler is always non-null here, so only model.isClickable decides whether the card
    // reacts; a null model title falls back to the default widget title string.
    WidgetCard(
        modifier = modifier,
        title = model.title ?: stringResource(GoalStrings.pririnix_widget_title),
        subtitle = model.subtitle,
        isClickable = model.isClickable,
        onClick = onCardClick,
        backgroundColor = backgroundColor,
        content = {
            GoalProgressContent(model = model)
        }
    )
}

@Composable
fun Skeleton(
    modifier: Modifier,
    enabled: Boolean,
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    // The container animates size changes, fills the width and is clipped to 20dp corners before
    // the background is drawn, so the background takes the rounded shape.
    SkeletonContainer(
        modifier = modifier
            .animateContentSize()
            .fillMaxWidth()
            .clip(RoundedCornerShape(size = 20.dp))
            .background(color = backgroundColor),
        enabled = enabled,
        colorScheme = ViennaSkeletonListModel(
            listOf(
                SkeletonSingleModel(
                    padding = PaddingValues(all = 0.dp),
                    width = FixedWidth(151),
                    height = 18.dp,
                    cornerRadius = 5.dp,
                    colors = SkeletonDefaults.colors(),
                    true,
                    true,
                ),
                SkeletonSingleModel(
                    padding = PaddingValues(top = 12.dp),
                    width = FixedWidth(203),
                    height = 12.dp,
                    cornerRadius = 4.dp,
                    colors = SkeletonDefaults.colors(),
                    true,
                    true,
                ),
            ),
            padding = PaddingValues(horizontal = 16.dp, vertical = 27.dp)
        ),
        content = {
            content()
        },
    )
}

@Composable
fun ErrorState(
    backgroundColor: Color,
    onRetryClick: () -> Unit,
    @StringRes title: Int = GoalStrings.pririnix_widget_title,
    @StringRes description: Int = GoalStrings.pririnix_widget_error_description,
) {
    // No click handler is passed, so this card is not clickable; retrying goes through the error
    // layout's callback instead.
    WidgetCard(
        title = stringResource(title),
        backgroundColor = backgroundColor,
        content = {
            ErrorLayout(description = description, onRetryClick = onRetryClick)
        }
    )
}

@Composable
fun CalnoRo(
    viewModel: CalnoRoViewModel,
    modifier: Modifier,
    backgroundColor: Color,
) {
    ViennaUiUtils.viennaSurface {
        // The whole widget appears and disappears with an animation driven by the view model's
        // visibility flag.
        AnimatedVisibility(visible = viewModel.isVisible) {
            CalnoRoAnimatedContent(modifier, backgroundColor, viewModel, viewModel.widgetState)
        }
    }
}

@Composable
fun WidgetComposable(
    modifier: Modifier,
    backgroundColor: Color,
    state: CalnoRoState,
    onEvent: (SavingsGoalEvent) -> Unit,
) {
    // The block tied to the ON_RESUME lifecycle event sends Load, so data is requested when the
    // screen resumes and not just on first composition.
    LifecycleComposable(Lifecycle.Event.ON_RESUME, null) {
        onEvent(SavingsGoalEvent.Load)
    }
    // The enabled flag is true for every state except CalnoRoState.Skeleton; the same state and
    // event handler are passed on to StateScreen.
    Skeleton(
        modifier = modifier,
        enabled = state !is CalnoRoState.Skeleton,
        backgroundColor = backgroundColor,
        content = { StateScreen(state, onEvent, backgroundColor) }
    )
}

@Composable
fun EmptyState(
    backgroundColor: Color,
    onEvent: (SavingsGoalEvent) -> Unit,
) {
    // With no click handler this card stays inert, and the empty content is given the event
    // callback together with a fixed false.
    WidgetCard(
        title = stringResource(GoalStrings.pririnix_widget_title),
        backgroundColor = backgroundColor,
        content = {
            EmptyGoalContent(onEvent, false)
        }
    )
}
