/*
 * Draws a square donut chart between two period arrows and cross-fades the chart whenever the
 * model changes. Each arrow's visibility comes from the model's hasLeftPeriod or hasRightPeriod
 * flag, and its click goes to the caller's handler. ChangePeriodIcon keeps a fixed 56 dp slot, so
 * hiding an arrow animates only the icon, not the chart's width.
 */
package app.chat.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telvoro.zenlator.presentation.model.diagram.DonutChartModel
import app.resources8.ViennaIconIds

@Composable
fun DonutChartWidget(
    donut: DonutChartModel,
    showSkeleton: Boolean,
    enabled: Boolean,
    onLeftPeriodClick: () -> Unit,
    onRightPeriodClick: () -> Unit,
    modifier: Modifier,
) {
    // The square ratio is requested first, then a minimum width equal to the screen width in dp,
    // then full width; the padding comes last in the chain, so it sits inside those bounds.
    Row(
        modifier = modifier
            .aspectRatio(1f)
            .widthIn(min = LocalConfiguration.current.screenWidthDp.dp)
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 36.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChangePeriodIcon(
            iconRes = ViennaIconIds.vienna_icon_go_left,
            modifier = Modifier.testTag("donut_diagram_left_icon_tag"),
            visible = donut.hasLeftPeriod,
            onClick = onLeftPeriodClick,
        )
        // Weight 1 gives the chart all the width left after the two 56 dp slots; a new donut value
        // fades in while the old one fades out, and showSkeleton and enabled are read from the
        // current call.
        AnimatedContent(
            targetState = donut,
            modifier = Modifier.weight(1f),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "DonutChartWidgetCrossfade",
        ) { targetDonut ->
            DonutChartAnimatedContent(
                donut = targetDonut,
                showSkeleton = showSkeleton,
                enabled = enabled,
            )
        }
        // Start alignment makes this arrow grow from and shrink toward its left edge, the side
        // facing the chart, mirroring the left arrow's default End.
        ChangePeriodIcon(
            iconRes = ViennaIconIds.vienna_icon_go_right,
            modifier = Modifier.testTag("donut_diagram_right_icon_tag"),
            visible = donut.hasRightPeriod,
            horizontal = Alignment.Start,
            onClick = onRightPeriodClick,
        )
    }
}

@Composable
fun RowScope.ChangePeriodIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier,
    visible: Boolean,
    horizontal: Alignment.Horizontal = Alignment.End,
    onClick: (() -> Unit)?,
) {
    Box(
        modifier = modifier
            .size(56.dp)
            .fillMaxHeight()
            // Clickable only while the icon is shown and a handler is set
            .throttleClick(enabled = onClick != null && visible, onClick = { onClick?.invoke() }),
        contentAlignment = Alignment.Center,
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + expandHorizontally(expandFrom = horizontal),
            exit = fadeOut() + shrinkHorizontally(shrinkTowards = horizontal),
            label = "ChangePeriodIcon visibility"
        ) {
            // A null content description leaves the icon without a label for accessibility
            // services.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null
            )
        }
    }
}
