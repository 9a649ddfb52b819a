/*
 * Composables that draw the navigation bar's title area. TopAppBarContent picks a title layout
 * from the text-container type, and TitleWithSubtitle puts the titles in a full-width, padded
 * block with a background. Both hand SkeletonContainer a placeholder lambda and the real content,
 * and pass it a skeleton flag taken from the loading parameter. LargeTitle and LargeSubtitle draw
 * styled text and report each text's last baseline, shifted by the top content padding in pixels,
 * through callbacks once the text is positioned. titleAnimationSpec defines a shared float tween.
 */
package app.navbar

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.ui.text.Text
import app.steps.PulsatingDotContent
import app.title.TitleViewId
import app.ui.theme2.textStyle
import vienna.skeleton.SkeletonContainer
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle

@Suppress("LongParameterList")
@Composable
internal fun TopAppBarContent(
    modifier: Modifier = Modifier,
    textContainer: ViennaNavBarTextContainerType,
    shouldHideTitles: Boolean,
    shouldForceExpand: Boolean,
    style: ViennaTopAppBarStyle,
    showSkeletonWhileLoading: Boolean,
) {
    // The `content` lambda shows the pulsating-dot placeholder, and the trailing lambda holds the
    // real titles.
    SkeletonContainer(
        showSkeleton = showSkeletonWhileLoading.not(),
        content = { PulsatingDotContent(shouldHideTitles, shouldForceExpand) },
    ) {
        // Only SubtitleFirst and TitleFirstTextContainer produce content; any other container type leaves this
        // area empty.
        if (textContainer is SubtitleFirst) {
            // Returning from the SkeletonContainer lambda leaves the area empty for this
            // composition. The check is repeated in each branch so that container types with no
            // layout ignore the flag.
            if (shouldHideTitles) return@SkeletonContainer

            // The smart cast from the `is` check gives direct access to the subtitle and
            // collapsable title without a cast.
            SubtitleFirstTitle(
                subtitle = textContainer.subtitle,
                collapsableTitle = textContainer.collapsableTitle,
                shouldForceExpand = shouldForceExpand,
                style = style.textContainerStyle,
            )
        } else if (textContainer is TitleFirstTextContainer) {
            if (shouldHideTitles) return@SkeletonContainer

            // The second title and the collapsable subtitle may be null, because they are optional
            // in TitleFirstTextContainer. They are passed on unchanged.
            TitleFirstLargeTitleView(
                collapsableTitle = textContainer.collapsableTitle,
                secondTitle = textContainer.secondTitle,
                collapsableSubtitle = textContainer.collapsableSubtitle,
                shouldForceExpand = shouldForceExpand,
                style = style.textContainerStyle,
            )
        }
    }
}

@Suppress("LongParameterList")
@Composable
internal fun TitleWithSubtitle(
    titleViewId: TitleViewId,
    title: String,
    modifier: Modifier = Modifier,
    textContainer: ViennaNavBarTextContainerType,
    onTitleLastBaselineKnown: (Float) -> Unit,
    onSubtitleLastBaselineKnown: (Float) -> Unit,
    style: ViennaTextContainerStyle,
    showSkeletonWhileLoading: Boolean,
) {
    // Only Start and Center have their own horizontal alignment. End, Justify and any other
    // TextAlign value fall back to Start.
    val horizontalAlignment =
        when (style.textAlign) {
            TextAlign.Start -> Alignment.Start
            TextAlign.Center -> Alignment.CenterHorizontally
            else -> Alignment.Start
        }

    // The top content padding is turned into pixels once, using the current density. The
    // placeholder and collapsed title then add it to their baselines. For example, 16dp at density
    // 2 gives 32f.
    val maxExpandedPadding = with(LocalDensity.current) { style.contentPadding.calculateTopPadding().toPx() }
    // The modifier chain fills the width, paints the background, and then applies the padding. The
    // background is applied before the padding, so it also covers the padded area.
    SkeletonContainer(
        showSkeleton = showSkeletonWhileLoading.not(),
        modifier =
            modifier
                .fillMaxWidth()
                .background(style.backgroundColor, RectangleShape)
                .padding(style.contentPadding),
        content = {
            TitlesPlaceholder(
                horizontalAlignment,
                onTitleLastBaselineKnown,
                maxExpandedPadding,
                style,
                onSubtitleLastBaselineKnown,
            )
        },
    ) {
        // The arguments are passed by position, so their order must match TitleIfCollapsed's
        // parameter list.
        TitleIfCollapsed(
            horizontalAlignment,
            titleViewId,
            textContainer,
            style,
            onTitleLastBaselineKnown,
            maxExpandedPadding,
            onSubtitleLastBaselineKnown,
            title,
        )
    }
}

@Composable
internal fun LargeSubtitle(
    onBaselineDifferenceKnown: (Float) -> Unit,
    maxExpandedPadding: Float,
    style: ViennaTextContainerStyle,
    subtitle: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    // remember keeps the same lambda instance across recompositions until the callback or the
    // padding changes. onGloballyPositioned then gets a stable function.
    val onPositioned =
        remember(onBaselineDifferenceKnown, maxExpandedPadding) {
            { coordinates: LayoutCoordinates ->
                onBaselineDifferenceKnown(coordinates[LastBaseline] + maxExpandedPadding)
            }
        }
    // For example, if the subtitle's last baseline is 20f and maxExpandedPadding is 32f, the
    // callback receives 52f.
    Text(
        text = subtitle,
        style =
            textStyle(style.subtitleTextStyle).copy(
                color = style.subtitleColor,
                textAlign = style.textAlign,
            ),
        modifier = modifier.onGloballyPositioned(onPositioned).testTag("ViennaNavBar.LARGE_SUBTITLE"),
        maxLines = style.subtitleMaxLines,
    )
}

@Composable
internal fun LargeTitle(
    onBaselineKnown: (Float) -> Unit,
    maxExpandedPadding: Float,
    style: ViennaTextContainerStyle,
    title: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    // This matches LargeSubtitle, but the title text style, color and line limit are used instead.
    val onPositioned =
        remember(onBaselineKnown, maxExpandedPadding) {
            { coordinates: LayoutCoordinates ->
                onBaselineKnown(coordinates[LastBaseline] + maxExpandedPadding)
            }
        }
    // The test tag "ViennaNavBar.LARGE_TITLE" lets UI tests find this text.
    Text(
        text = title,
        style =
            textStyle(style.titleTextStyle).copy(
                color = style.titleTextColor,
                textAlign = style.textAlign,
            ),
        modifier = modifier.onGloballyPositioned(onPositioned).testTag("ViennaNavBar.LARGE_TITLE"),
        maxLines = style.titleMaxLines,
    )
}

/**
 * This is a 150 ms float tween with NavBarTitleEasing. Each call builds a new spec.
 */
internal fun titleAnimationSpec(): TweenSpec<Float> =
    tween(
        durationMillis = 150,
        easing = NavBarTitleEasing,
    )
