/*
 * Builds the pieces of a card: a badge, a squircle image, a skeleton placeholder, a title and
 * subtitle block, and a clickable rounded container. ucardLayout and ucardContent both hand their
 * leading and trailing slots to ucardBody. ucardBody passes the image size and 0.dp as the column
 * list into ucardContainer. That container stacks click handling, corner clipping, background,
 * minimum size and padding, then gives SkeletonSwitch the loading flag, the placeholder
 * (colorSwatches with the same size by default) and a UcardColumn holding the content.
 */
package app.ucard2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.info.viennaBadge
import app.skeleton.SkeletonSwitch
import app.skeleton.drawSkeleton
import app.skeleton.rememberSkeleton
import app.ucard.column.UcardColumn
import app.ucard.image.UcardImage
import app.ucard.leading.UcardLeading
import app.ucard.text.UcardTextLayout
import theme.ColorTokens
import app.ui.theme2.textStyle
import app.ui.vienna.clickableItem
import app.utils.text
import com.bumptech.glide.c_2
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardContents
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardSize
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardTextContainerColors
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardTextContainerSize

@Composable
fun ucardBadge(badge: UcardBadge, colors: ViennaUcardColors) {
    // Text and size come from the badge and the state from the card colors; the test tag lets UI
    // tests find it.
    viennaBadge(
        Modifier.testTag("ViennaUcard.BADGE"),
        badge.text,
        null,
        badge.size,
        colors.badgeState,
    )
}

@Composable
fun squircleImage(squircle: ViennaUcardContents.Squircle, size: ViennaUcardSize) {
    val modifier = Modifier.testTag("ViennaUcard.SQUIRCLE")
    // Both variants use the card size's squircleDimensions and their own style; the image variant
    // passes its image, while the circle variant passes an icon and a tint.
    when (squircle) {
        is ViennaUcardContentsSquircleImpl -> {
            val dimensions = size.squircleDimensions
            c_2.r(squircle.image, dimensions, modifier, null, false, true, squircle.style, null)
        }
        is ViennaUcardContentsSquircleCircle -> {
            val dimensions = size.squircleDimensions
            c_2.s(squircle.icon, dimensions, modifier, null, squircle.tint, false, squircle.style, null)
        }
    }
}

@Composable
fun colorSwatches(size: ViennaUcardSize) {
    val skeletonSize = size.skeletonSize
    // AutoWidth is compared against the skeleton width to decide whether a width is fixed at all.
    val isAutoWidth = skeletonSize.width == UcardDefaults.AutoWidth
    val base = Modifier
    // With an automatic width only the height of the skeleton is fixed.
    val sized = if (!isAutoWidth) base.size(skeletonSize) else base.height(skeletonSize.height)
    // SpaceBetween places the squircle-sized element at the top and the group of skeleton lines at
    // the bottom of the fixed height.
    Column(
        modifier = sized,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top child is sized by size.squircleDimensions, the same value squircleImage uses for
        // the loaded card.
        c_2.p("", size.squircleDimensions, Modifier, null, true)
        Column(
            verticalArrangement = Arrangement.spacedBy(size.textContainerSize.spacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // A single remembered skeleton state is shared by every line drawn below.
            val skeleton = rememberSkeleton()
            // Each entry is a line height: two entries, for example 12.dp and 8.dp, give two bars
            // separated by the text container spacing.
            for (line in size.skeletonLines) {
                Spacer(
                    modifier = base.height(line).drawBehind { drawSkeleton(skeleton) },
                )
            }
        }
    }
}

@Composable
fun ViennaUcardColumnScope.ucardTitles(
    title: String? = null,
    subtitle: String? = null,
    colors: ViennaUcardTextContainerColors = this.colors.textContainerColors,
    size: ViennaUcardTextContainerSize = this.size.textContainerSize,
) {
    // A null string stays null, so that text is left out; a non-null string is wrapped without
    // styling. Colors and size default to the scope's text container values.
    ucardTexts(
        title = title?.let { AnnotatedString(it) },
        subtitle = subtitle?.let { AnnotatedString(it) },
        colors = colors,
        size = size,
    )
}

@Composable
fun ViennaUcardColumnScope.ucardTexts(title: AnnotatedString?, subtitle: AnnotatedString?, colors: ViennaUcardTextContainerColors, size: ViennaUcardTextContainerSize) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (title != null) {
            val modifier = Modifier.fillMaxWidth(1.0f).testTag("ViennaUcard.TITLE")
            val style = textStyle(size.titleTextStyle)
            // The title uses lineCount, while the subtitle below uses subtitleLineCount; both
            // share maxLines.
            text(title, modifier, colors.titleTextColor, size.maxLines, size.lineCount, style = style)
        }
        if (subtitle != null) {
            // The gap is added only when both texts are present, so a lone subtitle starts flush
            // at the top.
            if (title != null) {
                Spacer(Modifier.height(size.spacing))
            }
            val modifier = Modifier.fillMaxWidth(1.0f).testTag("ViennaUcard.SUBTITLE")
            val style = textStyle(size.subtitleTextStyle)
            text(subtitle, modifier, colors.subtitleColor, size.maxLines, size.subtitleLineCount, style = style)
        }
    }
}

@Composable
fun ucardContainer(
    modifier: Modifier = Modifier,
    size: ViennaUcardSize = UcardDefaults.size(),
    list: List<Dp> = listOf(size.imageSize, 16.dp),
    colors: ViennaUcardColors = UcardDefaults.colors(),
    loading: Boolean = false,
    onClick: (() -> Unit)? = null,
    placeholder: @Composable () -> Unit = { colorSwatches(size) },
    content: @Composable ViennaUcardColumnScope.() -> Unit,
) {
    // Without onClick no click modifier is added, so the card does not react to taps.
    val clickable: Modifier = if (onClick != null) {
        Modifier.clickableItem(onClick = onClick)
    } else {
        Modifier
    }
    // Clipping is applied before the background, so the fill gets the rounded corners.
    val outer = modifier.then(clickable).clip(RoundedCornerShape(size.cornerRadius))
    // While loading, a palette token replaces the card's background color.
    val tint = if (loading) {
        Modifier.background(ColorTokens.paletteUpperA(), RectangleShape)
    } else {
        Modifier.background(colors.backgroundColor, RectangleShape)
    }
    val withPadding = outer.then(tint)
        .defaultMinSize(UcardDefaults.MinWidth, size.minHeight)
        .padding(size.contentPadding)
    // SkeletonSwitch receives the negation of loading along with the finished container modifier,
    // the placeholder and the real column.
    SkeletonSwitch(!loading, withPadding, placeholder) {
        UcardColumn(list, colors, size, content)
    }
}

@Composable
fun ucardLayout(imageContainer: ImageContainer, textContainer: CardContent, modifier: Modifier, size: UcardSize, colors: UcardColors) {
    // ucardLayout always passes a null trailing slot and loading false.
    val leading: @Composable () -> Unit = { UcardImage(imageContainer, colors) }
    ucardBody(textContainer, modifier, leading, null, false, size, colors)
}

@Composable
fun ucardContent(
    textContainer: CardContent,
    modifier: Modifier = Modifier,
    actionAdapter: ActionAdapter? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    loading: Boolean = false,
    size: ViennaUcardSize = UcardDefaults.size(),
    colors: ViennaUcardColors = UcardDefaults.colors(),
) {
    val content: @Composable () -> Unit = { UcardLeading(actionAdapter, size, colors) }
    val overlay: (@Composable () -> Unit)? = if (trailing == null) {
        null
    } else {
        // The trailing lambda needs a RowScope receiver, so it is wrapped in a Row; when it is
        // null, no trailing slot is passed.
        @Composable { Row { trailing() } }
    }
    ucardBody(textContainer, modifier, content, overlay, loading, size, colors)
}

@Composable
fun ucardBody(textContainer: CardContent, modifier: Modifier, leading: @Composable () -> Unit, trailing: (@Composable () -> Unit)?, loading: Boolean, size: ViennaUcardSize, colors: ViennaUcardColors) {
    // The column list is the image size followed by 0.dp, replacing the container's default of
    // 16.dp.
    val sizes = arrayOf(size.imageSize, 0.dp)
    ucardContainer(
        modifier = modifier,
        size = size,
        list = sizes.toList(),
        colors = colors,
        loading = loading,
        content = { UcardTextLayout(leading, trailing, textContainer, colors, size) },
    )
}
