/*
 * Renders one or two progress cards side by side, each with a linear or segmented bar and an
 * optional description line. ProgressRow lays out the cards. ProgressCard wraps each card in
 * SkeletonContainer, passing a flag derived from isCompleted() and ProgressPreview as the skeleton
 * shape. ProgressWidgetContent chooses the bar from the progress subtype and adds the description
 * row only for non-empty text. LinearProgress saves its last target across recreation, so a new
 * value animates from where the previous one stopped.
 */
package app.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.progressbar.ProgressBarDefaults
import theme.ColorTokens
import app.ui.widgets.DefaultStatusBadgeSize
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetModel
import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle
import vienna.skeleton.SkeletonContainer

/**
 * Lays out the left card and, when progressRight is non-null, a second card; the same style and
 * withBadge go to both.
 */
@Composable
internal fun ProgressRow(
    progressLeft: ProgressWidgetModel.Progress,
    progressRight: ProgressWidgetModel.Progress?,
    withBadge: Boolean,
    style: ProgressWidgetStyle
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ProgressCard(progressLeft, style, withBadge)
            // The 16dp gap is added only together with the second card, so a single card has no
            // trailing space.
            progressRight?.let {
                Spacer(Modifier.width(16.dp))
                ProgressCard(it, style, withBadge)
            }
        }
    }
}

@Composable
private fun RowScope.ProgressCard(
    progress: ProgressWidgetModel.Progress,
    style: ProgressWidgetStyle,
    withBadge: Boolean
) {
    // The first argument is the negation of isCompleted(), so the skeleton state depends on
    // whether this progress is completed. weight(1f) makes two cards split the row width equally,
    // and a lone card take the full width.
    SkeletonContainer(
        !progress.isCompleted(),
        Modifier.animateSizeDefault().weight(1f),
        { ProgressPreview() },
    ) {
        ProgressWidgetContent(progress, style, withBadge)
    }
}

@Composable
private fun ProgressWidgetContent(
    progress: ProgressWidgetModel.Progress,
    style: ProgressWidgetStyle,
    withBadge: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each progress subtype gets its own bar. Both bars sit 16dp below the card top, matching
        // the top padding of the skeleton bar in ProgressPreview.
        when (progress) {
            is ProgressWidgetModel.ProgressBar -> {
                LinearProgress(progress.progress, style, withBadge)
            }
            is ProgressWidgetModel.SegmentedProgressBar -> {
                SegmentedProgressBar(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .testTag("progress_widget_segmented_progress_tag"),
                    progressNow = progress.progress,
                    numberOfSegments = progress.segmentCount,
                    style = DefaultSegmentedProgressBarStyle(
                        style.progressBarLineColor,
                        style.progressBarBackgroundColor,
                        8.dp,
                        16.dp,
                    ),
                    withBadge = withBadge
                )
            }
        }
        val description = progress.description
        // A null or empty description skips the whole row, so the badge is not shown either, even
        // when isVisible() is true.
        if(!description.isNullOrEmpty()) {
            Spacer(Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The badge appears only inside the description row, before the text, with 4dp of
                // space at its end.
                if (progress.isVisible()) {
                    StatusBadge(
                        DefaultStatusBadgeSize(
                            height = 16.dp,
                            width = 16.dp,
                            strokeWidth = 14.dp,
                            border = BorderStroke(2.dp, ColorTokens.ColorBasicSnowWhite)
                        ),
                        createBadgeStyle(
                            progressColor = style.progressBarDescriptionBadgeColor
                        ),
                        Modifier.padding(end = 4.dp),
                        false,
                        true
                    )
                }
                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("progress_widget_progress_description_tag"),
                    color = style.progressBarDescriptionColor,
                    style = style.progressBarDescriptionTextStyle,
                )
            }
        }
    }
}

@Composable
private fun LinearProgress(
    progress: Float,
    style: ProgressWidgetStyle,
    withBadge: Boolean
) {
    // The previous target is stored with rememberSaveable, so it survives configuration changes
    // and process recreation.
    val oldProgress = rememberSaveable { mutableFloatStateOf(0f) }
    // The Animatable is rebuilt for each new progress value. It starts from oldProgress, which
    // still holds the previous target here because the effect below runs after composition. For
    // example, going from 0.3 to 0.7 creates an Animatable at 0.3 that then animates to 0.7.
    val progressFloat = remember(progress) {
        Animatable(oldProgress.floatValue)
    }
    LaunchedEffect(progress) {
        // The new target is stored before the animation starts, so a later change or a recreation
        // starts from this target rather than from a partly animated value.
        oldProgress.floatValue = progress
        progressFloat.animateTo(
            targetValue = progress,
            animationSpec = tween(
                durationMillis = if (withBadge) 1_500 else 0,
                easing = LinearEasing,
            )
        )
    }
    LinearProgressView(
        modifier = Modifier
            .padding(top = 16.dp)
            .semantics {
                // The accessibility range is 0f..1f, so progress is read as a fraction, and the
                // reported value follows the animated value rather than the target.
                progressBarRangeInfo = ProgressBarRangeInfo(progressFloat.value, 0f..1f)
            }
            .testTag("progress_widget_progress_tag"),
        progress = progressFloat.value,
        style = ProgressBarDefaults.createStyle(
            activeColor = style.progressBarLineColor,
            inactiveColor = style.progressBarBackgroundColor
        ),
        size = ProgressBarDefaults.largeSize()
    )
}

// Skeleton placeholder for the progress bar and its description.
@Composable
private fun ProgressPreview() {
    // Both placeholder shapes take their colour from this transition's current value.
    val skeletonTransition = rememberSkeletonTransition()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val backgroundColor = skeletonTransition.value
        // This 8dp-high bar sits 16dp from the top, at the same place as the real bar.
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(8.dp)
                .background(backgroundColor, RoundedCornerShape(4.dp))
        )
        // This short block stands in for the description text line.
        Spacer(
            modifier = Modifier
                .padding(top = 10.dp, bottom = 2.dp)
                .height(12.dp)
                .width(100.dp)
                .background(backgroundColor, RoundedCornerShape(4.dp))
        )
    }
}
