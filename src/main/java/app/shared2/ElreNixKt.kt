/*
 * Draws a banner with a title, an optional subtitle and an optional icon. ElreNix wraps the
 * strings and ElreNixContent turns the icon into illustration content. ElreNixLayout draws the
 * padded, rounded, clickable background, and ElreNixBody lays out the text block and an
 * illustration container through BannerContentMeasurePolicy. The enabled flag only decides whether
 * the close button is drawn and whether the text leaves width for it; the banner itself stays
 * clickable either way.
 */
package app.shared2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import icon.BannerIcon
import icon.BannerIconImage
import ru.telvoro.melderix.presentation.ui.extentions.ElreNixStyle
import typography.resolveTextStyle
import text.ViennaText as StyledText

@Composable
public fun ElreNix(
    title: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    subtitle: String?,
    icon: BannerIcon?,
    onClose: () -> Unit,
    style: DefaultElreNixStyle
) {
    // Only wraps the strings. A null subtitle stays null, and the empty-text check happens in
    // ElreNixTextBlock.
    ElreNixContent(
        title = AnnotatedString(title),
        enabled = enabled,
        onClick = onClick,
        modifier = modifier,
        onClose = onClose,
        style = style,
        subtitle = subtitle?.let { AnnotatedString(it) },
        icon = icon
    )
}

@Composable
public fun ElreNixContent(
    title: AnnotatedString,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    onClose: () -> Unit,
    style: DefaultElreNixStyle,
    subtitle: AnnotatedString?,
    icon: BannerIcon?
) {
    // A null icon gives null content, and the measure policy then reserves no illustration width.
    ElreNixLayout(
        title = title,
        subtitle = subtitle,
        enabled = enabled,
        onClick = onClick,
        modifier = modifier,
        onClose = onClose,
        style = style,
        content = if (icon == null) null else {
            { BannerIconImage(icon) }
        }
    )
}

@Composable
public fun ElreNixLayout(
    title: AnnotatedString,
    subtitle: AnnotatedString?,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    onClose: () -> Unit,
    style: ElreNixStyle,
    content: (@Composable BoxScope.() -> Unit)?
) {
    // Padding comes before clip and background, so the outer padding stays outside the rounded
    // shape. Clip comes before clickable and background, so both the tap area and the fill follow
    // the corners. A null indication means a tap shows no ripple.
    Box(
        modifier = modifier
            .padding(style.outerPadding)
            .height(style.height)
            .fillMaxWidth(1.0f)
            .clip(RoundedCornerShape(style.cornerRadius))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = null,
                onClick = onClick
            )
            .background(style.backgroundColor, RectangleShape)
    ) {
        // The banner's onClose becomes the body's onClick, which only the close button uses.
        ElreNixBody(
            style = style,
            title = title,
            subtitle = subtitle,
            enabled = enabled,
            onClick = onClose,
            content = content
        )
    }
}

@Composable
public fun BoxScope.ElreNixCloseButton(
    enabled: Boolean,
    style: ElreNixStyle,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // When disabled, nothing is composed here, which matches the measure policy not reserving
    // close-button width in that case.
    if (enabled) {
        IconButton(
            onClick = { onClick() },
            modifier = modifier
                .size(style.closeButtonSize)
                .padding(style.closeButtonPadding)
                .align(Alignment.TopEnd),
            content = ElreNixSingletons.closeIcon
        )
    }
}

@Composable
public fun ElreNixBody(
    style: ElreNixStyle,
    title: AnnotatedString,
    subtitle: AnnotatedString?,
    enabled: Boolean,
    onClick: () -> Unit,
    content: (@Composable BoxScope.() -> Unit)?
) {
    // Keyed on the three values the policy reads, so a new policy is built only when the content
    // lambda, style or enabled flag changes.
    val measurePolicy = remember(content, style, enabled) {
        BannerContentMeasurePolicy(content, style, enabled)
    }
    Layout(
        content = {
            ElreNixTextBlock(
                title = title,
                subtitle = subtitle,
                style = style,
                padding = style.textPadding
            )
            Box(
                modifier = Modifier
                    .layoutId("illustrationContainer")
                    .fillMaxHeight(1.0f)
            ) {
                // The container exists even without content, so the close button always has a
                // place to sit.
                if (content != null) {
                    // Width is applied before padding, so the start padding is taken out of
                    // illustrationWidth rather than added to it.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(style.illustrationWidth)
                            .padding(start = style.illustrationStartPadding)
                    ) {
                        content()
                    }
                }
                // The close button is drawn after the illustration, so where they overlap it sits
                // on top, at the container's top end.
                ElreNixCloseButton(
                    enabled = enabled,
                    style = style,
                    onClick = onClick
                )
            }
        },
        measurePolicy = measurePolicy
    )
}

@Composable
public fun ElreNixTextBlock(
    title: AnnotatedString,
    subtitle: AnnotatedString?,
    style: ElreNixStyle,
    padding: PaddingValues
) {
    // Line count of the title as laid out; the subtitle's line limit depends on it
    val titleLineCount = remember { mutableIntStateOf(style.titleMaxLines) }
    Column(
        modifier = Modifier
            .layoutId("textContainer")
            .padding(padding)
    ) {
        // onTextLayout stores the title's actual line count. That state is read during composition
        // below, so a change recomposes the block and recomputes the subtitle's line limit.
        StyledText(
            text = title,
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .testTag("banner_push_title_test_tag"),
            style = resolveTextStyle(style.titleTextStyle),
            color = style.titleTextColor,
            maxLines = style.titleMaxLines,
            onTextLayout = { titleLineCount.intValue = it.lineCount }
        )

        // A null or empty subtitle drops both the spacer and the text, so no gap is left under the
        // title.
        if (subtitle != null && subtitle.text.isNotEmpty()) {
            // Until the title has been laid out once, this is style.titleMaxLines, so the first
            // pass assumes the title fills its maximum lines.
            val titleLines = titleLineCount.intValue
            Spacer(Modifier.height(style.subtitleSpacing))
            // compositeOver blends the text color onto the subtitle background; for example, black
            // at 50% alpha over opaque white gives an opaque mid gray.
            StyledText(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .testTag("banner_push_subtitle_test_tag"),
                color = style.subtitleTextColor.compositeOver(style.subtitleBackgroundColor),
                style = resolveTextStyle(style.subtitleTextStyle),
                maxLines = style.subtitleMaxLines(titleLines)
            )
        }
    }
}
