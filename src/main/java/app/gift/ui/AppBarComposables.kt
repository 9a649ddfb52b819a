/*
 * Draws an app bar made of a fixed top row and a collapsing header below it. The top row holds a
 * back icon, a small title and an action icon. The header holds a large title, an optional
 * subtitle and caller-supplied content. The measured height of the large title is kept in state
 * and compared with the scroll behavior's offset to decide whether the bar counts as collapsed.
 * That flag then fades the small title in or out. The header's height changes are sent back to the
 * scroll behavior through its update callback.
 */
package app.gift.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import collapsing.CollapsingLayout
import scrolling.ScrollOffsetState
import text.AppText
import toolbar.ToolbarScrollBehavior

@Composable
internal fun AppBar(
    title: String,
    subtitle: String,
    scrollBehavior: ToolbarScrollBehavior,
    actionPainter: Painter,
    onClickBack: () -> Unit,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier,
    expandedBackgroundColor: Color = ColorTokens.appBarBackground,
    hideSwitchThreshold: Float,
    horizontalContent: @Composable ColumnScope.() -> Unit
) {
    // This holds the large title's height in pixels. It starts at Float.MAX_VALUE so the collapse
    // threshold is minus infinity-like until the title is measured, which keeps the bar reported
    // as expanded on the first frames.
    val scrollOffset = remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // Collapsed once the header has scrolled past the measured title height
    val addOnState by remember(scrollOffset.floatValue) {
        // The cast requires offsetState to be a ScrollOffsetState, otherwise it throws. Example
        // with a title height of 60: an offset of -70 gives -70 <= -60, so the bar is collapsed;
        // an offset of -30 leaves it expanded.
        derivedStateOf {
            (scrollBehavior.offsetState as ScrollOffsetState).offset <= -scrollOffset.floatValue
        }
    }

    Column(
        modifier = modifier
            .background(expandedBackgroundColor)
            .statusBarsPadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.background(expandedBackgroundColor)
        ) {
            AppBarActions(
                title = title,
                isCollapsed = addOnState,
                actionPainter = actionPainter,
                onClickBack = onClickBack,
                onClickAction = onClickAction
            )
        }

        // The current scroll offset is passed in, and the height offset and its limit reported by
        // CollapsingLayout are forwarded to scrollBehavior.updateOffset. The negative zIndex draws
        // this header beneath the action row.
        CollapsingLayout(
            (scrollBehavior.offsetState as ScrollOffsetState).offset,
            Modifier.zIndex(-1f),
            { heightOffset: Float, heightOffsetLimit: Float ->
                scrollBehavior.updateOffset(heightOffset, heightOffsetLimit)
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = hideSwitchThreshold.dp)
            ) {
                BasicText(
                    text = title,
                    modifier = Modifier.onGloballyPositioned {
                        // Each new height re-keys the remember on addOnState, so the collapse
                        // threshold follows the title when it changes size.
                        scrollOffset.floatValue = it.size.height.toFloat()
                    },
                    maxLines = 1
                )

                // An empty subtitle adds no row at all, so the header is only as tall as the title
                // plus the caller's content.
                if (subtitle.isNotEmpty()) {
                    BasicText(
                        text = subtitle,
                        maxLines = 1
                    )
                }

                horizontalContent()
            }
        }
    }
}

@Composable
internal fun AnimatedTitleText(
    text: String,
    isVisible: Boolean,
    modifier: Modifier = Modifier
) {
    // The alpha starts at 0, so the title is hidden on first composition and fades in when
    // isVisible is already true. Each change of isVisible restarts the effect, which cancels any
    // animation still running toward the old target.
    val dimmingAnimatable = remember { Animatable(0f) }
    LaunchedEffect(isVisible) {
        dimmingAnimatable.animateTo(if (isVisible) 1f else 0f)
    }
    AppText(
        text = text,
        modifier = modifier.alpha(dimmingAnimatable.value),
        color = ColorTokens.appBarTitle,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = LocalViennaTypography.current.toolbarTitle
    )
}

@Composable
internal fun AppBarActions(
    title: String,
    isCollapsed: Boolean,
    actionPainter: Painter,
    onClickBack: () -> Unit,
    onClickAction: () -> Unit,
) {
    AppBarContainer {
        Image(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.clickable(onClick = onClickBack)
        )
        AnimatedTitleText(
            text = title,
            isVisible = isCollapsed
        )
        Image(
            painter = actionPainter,
            contentDescription = null,
            modifier = Modifier.clickable(onClick = onClickAction)
        )
    }
}

@Composable
internal fun AppBarContainer(
    content: @Composable () -> Unit
) {
    // Places the first child at the start, the last one at the end and the rest centered
    val measurePolicy = remember {
        MeasurePolicy { measurables, constraints ->
            val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val placeables = measurables.map { it.measure(childConstraints) }
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeables.forEachIndexed { index, placeable ->
                    val x = when (index) {
                        // With a single child, index 0 matches first, so that child sits at the
                        // start rather than at the end.
                        0 -> 0
                        // Here maxWidth is already reduced by the 16.dp side padding. A middle
                        // child is centered: with maxWidth 328 and width 100, it gets x = 114.
                        placeables.lastIndex -> constraints.maxWidth - placeable.width
                        else -> (constraints.maxWidth - placeable.width) / 2
                    }
                    // Every child is centered vertically. placeRelative mirrors x in right-to-left
                    // layouts, which swaps the back and action icons.
                    placeable.placeRelative(x, (constraints.maxHeight - placeable.height) / 2)
                }
            }
        }
    }
    Layout(
        content = content,
        modifier = Modifier
            .height(44.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        measurePolicy = measurePolicy
    )
}
