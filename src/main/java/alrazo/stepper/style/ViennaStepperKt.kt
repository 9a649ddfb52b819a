/*
 * Draws one stepper step as a row: a status badge with a vertical connector line below it,
 * followed by caller content such as the step titles. StepContainer builds that row and passes its
 * status through StepStatusLocal. StepIndicator and StepTitles read that local to choose between
 * the step's own state, an inactive look for Disabled and skeleton placeholders for Skeleton. Each
 * composable reads the local at composition time, so StepContainer's provider must wrap them for a
 * non-default status to take effect.
 */
package alrazo.stepper.style

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.ui.theme2.resolveTextStyle
import drawing.LineCanvas
import drawing.outline
import ru.telvoro.alrazo.compose.widget.stepper.TopTextContainerStyle
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperStepState
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperScope
import ru.telvoro.alrazo.compose.widget.stepper.ViennaStepperSize
import shapes.RoundShape
import shimmer.SkeletonCanvas
import vienna.skeleton.SkeletonContainer
import skeleton.drawSkeleton
import skeleton.rememberSkeletonTransition
import statusbadge.ViennaStatusBadge
import text.ViennaText as StyledText

/**
 * Static local, so reads with no enclosing provider get Active and the step's own state and colors
 * are used.
 */
val StepStatusLocal = staticCompositionLocalOf { ActivityStatus.Active }

@Composable
fun StepIndicator(step: Step2, size: ViennaStepperSize) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Vertical padding equal to the size's corner radius separates the badge from the
        // connector line above and below.
        Box(
            modifier = Modifier.padding(vertical = size.cornerRadius)
        ) {
            // Active shows the step's real state; Disabled swaps it for an outlined empty circle
            // and Skeleton for a shimmering placeholder of the same badge height.
            val status = StepStatusLocal.current
            val state by rememberUpdatedState<ViennaStepperStepState>(
                when (status) {
                    ActivityStatus.Active -> step.state
                    ActivityStatus.Disabled -> EmptyStepState(ColorTokens.inactiveColor())
                    ActivityStatus.Skeleton -> SkeletonStepState(ColorTokens.inactiveColor())
                }
            )

            // Copying the delegated state into a local lets the when branches smart-cast it, which
            // a delegated property does not allow.
            when (val value = state) {
                is EmptyStepState -> Box(
                    modifier = Modifier
                        .size(size.badgeSize.height())
                        .then(outline(size.badgeSize.outlineWidth(), RoundShape))
                )

                is SkeletonStepState -> {
                    val transition = rememberSkeletonTransition()
                    SkeletonCanvas(
                        Modifier.size(size.badgeSize.height()),
                        { drawSkeleton(transition) },
                        false
                    )
                }

                is StatusBadgeStepState -> ViennaStatusBadge(
                    size.badgeSize,
                    value.style,
                    loading = false,
                    enabled = value.enabled
                )
            }
        }
        // The connector is drawn only for enabled steps; its color follows the step only while
        // Active, otherwise the inactive token is used.
        if (step.enabled) {
            val lineColor by rememberUpdatedState(
                if (StepStatusLocal.current == ActivityStatus.Active) {
                    step.state.lineColor
                } else {
                    ColorTokens.inactiveColor()
                }
            )
            // Connector line drawn below the step badge
            LineCanvas(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(size.lineWidth)
            ) {
                // this.size is the canvas size, not the stepper size parameter; the line runs from
                // top to bottom at the horizontal center, and its stroke equals the canvas width,
                // so it fills the column.
                drawLine(
                    color = lineColor,
                    start = Offset(center.x, 0f),
                    end = Offset(center.x, this.size.height),
                    strokeWidth = size.lineWidth.toPx()
                )
            }
        }
    }
}

/**
 * Renders the title and optional subtitle, or two shimmering bars in their place while the status
 * is Skeleton.
 */
@Composable
fun ViennaStepperScope.StepTitles(
    title: String,
    subtitle: String? = null,
    style: TopTextContainerStyle = com.bumptech.glide.c_2.I()
) {
    Column(verticalArrangement = Arrangement.spacedBy(style.verticalSpacing)) {
        if (StepStatusLocal.current == ActivityStatus.Skeleton) {
            // One transition drives both bars so they shimmer together. Each bar occupies its
            // text's line height: 5 + 13 + 6 = 24dp for the title and 4 + 11 + 5 = 20dp for the
            // subtitle.
            val transition = rememberSkeletonTransition()
            Box(
                Modifier
                    .padding(top = 5.dp, bottom = 6.dp)
                    .drawBehind { drawSkeleton(transition) }
                    .width(style.skeletonWidths.first)
                    .height(13.dp)
            )
            Box(
                Modifier
                    .padding(top = 4.dp, bottom = 5.dp)
                    .drawBehind { drawSkeleton(transition) }
                    .width(style.skeletonWidths.second)
                    .height(11.dp)
            )
        } else {
            // Disabled yields false here, which selects the style's inactive title and subtitle
            // colors.
            val active = StepStatusLocal.current == ActivityStatus.Active
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the title take the row's remaining width.
                StyledText(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = style.titleColor(active).value,
                    textAlign = style.titleTextAlign,
                    style = resolveTextStyle(style.titleTextStyle)
                )
            }
            // Only null hides the subtitle; an empty string still adds a text line and its
            // spacing.
            if (subtitle != null) {
                StyledText(
                    text = subtitle,
                    color = style.subtitleColor(active).value,
                    textAlign = style.subtitleTextAlign,
                    style = resolveTextStyle(style.subtitleTextStyle)
                )
            }
        }
    }
}

/**
 * Wraps the step row in a skeleton container and supplies status to everything inside it.
 */
@Composable
fun StepContainer(
    step: Step2,
    modifier: Modifier = Modifier,
    status: ActivityStatus,
    size: ViennaStepperSize = com.bumptech.glide.c_2.H(),
    content: @Composable RowScope.() -> Unit
) {
    // One lambda is reused for both the placeholder and the loaded content so the layout is
    // identical in each.
    val stepContent: @Composable () -> Unit = {
        Row(
            modifier = modifier
        ) {
            StepIndicator(
                step = step,
                size = size
            )
            content()
        }
    }
    // Only Skeleton counts as not loaded; the placeholder calls stepContent without this provider,
    // so there StepStatusLocal reads whatever an outer scope provides, Active by default.
    SkeletonContainer(
        loaded = status != ActivityStatus.Skeleton,
        placeholder = { stepContent() },
        content = {
            CompositionLocalProvider(StepStatusLocal provides status) {
                stepContent()
            }
        }
    )
}
