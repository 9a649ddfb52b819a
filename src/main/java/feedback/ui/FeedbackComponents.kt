/*
 * Provides the skeleton placeholders and small pieces of the feedback screen: sized skeleton
 * shapes, a full-width skeleton card, a header that sets the skeleton style, a submit button bar,
 * an info block and a two-pill preview row. The skeleton shapes read their fill color from
 * SkeletonStyles.rememberSkeletonTransition through a State delegate, so they recompose whenever
 * that color changes.
 */
package feedback.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import app.compose7.ButtonComponent
import theme.ColorTokens
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import vienna.skeleton.SkeletonLocals
import vienna.skeleton.SkeletonStyles

/**
 * Width, height and radius are plain ints read as dp. For example, 146, 40 and 16 give a 146.dp by
 * 40.dp shape with 16.dp corners. Size and background are added after the caller's modifier.
 */
@Composable
internal fun renderSkeleton(
    width: Int,
    height: Int,
    modifier: Modifier = Modifier,
    radius: Int = 5,
) {
    val color by SkeletonStyles.rememberSkeletonTransition()

    Spacer(
        modifier = modifier
            .size(width = width.dp, height = height.dp)
            .background(
                color = color,
                shape = RoundedCornerShape(radius.dp),
            ),
    )
}

/**
 * Padding comes before height and background. The card therefore takes 72.dp of height in total: a
 * 56.dp painted shape plus 16.dp of blank space below it, inset 24.dp on each side.
 */
@Composable
internal fun renderSkeletonCard() {
    val color by SkeletonStyles.rememberSkeletonTransition()

    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, bottom = 16.dp)
            .height(56.dp)
            .background(
                color = color,
                shape = RoundedCornerShape(16.dp),
            ),
    )
}

/**
 * Provides feedbackColors.shapes as LocalSkeletonStyle to everything composed inside
 * FeedbackContentLambda. This overrides any outer value for that subtree only.
 */
@Composable
internal fun renderFeedbackHeader(
    onEvent: (FeedbackEvent) -> Unit,
    feedbackColors: FeedbackColors,
) {

    CompositionLocalProvider(SkeletonLocals.LocalSkeletonStyle provides feedbackColors.shapes) {
        FeedbackContentLambda(feedbackColors, onEvent)
    }
}

/**
 * The bar fills the width on paletteUpperB0 with 16.dp horizontal and 10.dp vertical padding. The
 * button inside stays a fixed 24.dp square at the top-start corner and shows
 * AccountPositionAction.
 */
@Composable
internal fun renderSubmitButton(
    modifier: Modifier,
    feedbackColors: FeedbackColors,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ColorTokens.paletteUpperB0,
                shape = RectangleShape,
            )
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        ButtonComponent(
            onClick = { onClick() },
            modifier = Modifier
                .size(24.dp),
            content = { AccountPositionAction(feedbackColors) },
        )
    }
}

/**
 * Stacks two layers in a Box whose height comes from the taller child: a 270.dp skeleton
 * rectangle, and a 24.dp strip in the screen background color with 20.dp rounded top corners.
 */
@Composable
internal fun renderInfoBlock(feedbackColors: FeedbackColors) {
    val color by SkeletonStyles.rememberSkeletonTransition()

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp)
                .background(
                    color = color,
                    shape = RectangleShape,
                )
                .clip(
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp,
                    ),
                ),
        )
        // Composed second and aligned to the bottom, so it paints over the lowest 24.dp of the
        // skeleton, from 246.dp down to 270.dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(
                    color = feedbackColors.backgroundColor,
                    shape = RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp,
                    ),
                )
                .align(Alignment.BottomEnd),
        )
    }
}

/**
 * Two 146 by 40 skeleton pills with 16.dp corners sit side by side, 8.dp apart, inside 24.dp
 * horizontal padding. Total width is 24 + 146 + 8 + 146 + 24 = 348.dp.
 */
@Composable
internal fun renderPreviewLayout() {
    Row(
        modifier = Modifier.padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        renderSkeleton(width = 146, height = 40, radius = 16)

        Spacer(modifier = Modifier.width(8.dp))

        renderSkeleton(width = 146, height = 40, radius = 16)
    }
}
