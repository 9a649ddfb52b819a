/*
 * Draws a collapsing navigation bar in two layers: an outer column holding the bar and then the
 * optional content, and an inner column that carries the background, insets and padding. The
 * collapse fraction is derived once from the scroll state and drives three things: the background
 * colour, whether the small title goes into the top app bar scaffold, and whether the large text
 * block is shown. navBarTexts splits the text container into large title, small title and subtitle
 * before layout. At fraction 1 the small title goes into the scaffold and the large block is
 * dropped, so the two are never drawn together.
 */
package app.navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.ui.compose11.AnnotatedText
import app.ui.theme2.textStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarScrollBehavior
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import text.ViennaText

/**
 * The Vienna navigation bar: a top app bar (navigation icon, actions, the small title once collapsed)
 * over the large texts of [title]. The bar collapses with the offset of [scrollBehavior]'s state.
 * [colors] styles the top app bar and [style] the large texts; a null style, inset or padding means
 * the default one. While [isLoading] the texts are
 * replaced by skeleton bars. [content], when given, is laid out under the bar.
 */
@Composable
fun ViennaNavBar(
    title: ViennaNavBarTextContainerType?,
    scrollBehavior: ViennaNavBarScrollBehavior? = null,
    modifier: Modifier? = null,
    windowInsets: WindowInsets? = null,
    contentPadding: PaddingValues? = null,
    navigationIcon: ViennaClickableIconModel? = null,
    actions: ViennaNavBarActions? = null,
    isLoading: Boolean = false,
    colors: ViennaTopAppBarStyle? = null,
    style: ViennaTextContainerStyle? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val barStyle = colors ?: ViennaDefaults.topAppBarStyle()
    // The state holds the bar's offset, bounded below by its minimum (the fully collapsed offset).
    val collapseFraction = scrollBehavior?.state?.let { state ->
        val limit = state.getMinimum()
        // Maps the current offset onto 0..1: with minimum -112 and current -56 the fraction is
        // 0.5, and a current below the minimum is clamped to 1. A zero minimum yields 0 instead of
        // dividing by zero, so the bar then stays expanded.
        if (limit != 0f) (state.getCurrent() / limit).coerceIn(0f, 1f) else 0f
    } ?: 0f
    // The background is applied before the inset and content paddings, so its colour also fills
    // the padded area.
    var barModifier = Modifier
        .testTag("ViennaNavBar")
        .background(barStyle.backgroundColor(collapseFraction).value, RectangleShape)
    if (windowInsets != null) barModifier = barModifier.windowInsetsPadding(windowInsets)
    if (contentPadding != null) barModifier = barModifier.padding(contentPadding)

    // A container of any other type yields three nulls, but the large block's padded column is
    // still laid out when title is non-null.
    val (largeTitle, smallTitle, subtitle) = navBarTexts(title)
    Column(modifier ?: Modifier) {
        Column(barModifier) {
            // The scaffold receives a title slot only when the bar is fully collapsed and not
            // loading; otherwise it gets null instead of a title.
            TopAppBarScaffold(
                paddings = PaddingValues(0.dp),
                function = if (collapseFraction >= 1f && !isLoading) {
                    { TopAppBarTitle(smallTitle, null, barStyle) }
                } else {
                    null
                },
                model = navigationIcon,
                actions = actions,
                topAppBarStyle = barStyle,
                collapseFraction = collapseFraction,
            )
            if (title != null && collapseFraction < 1f) {
                // Without a text style, the block is padded 16 dp at the start, top and end and 24
                // dp at the bottom.
                val padding = style?.contentPadding
                    ?: PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
                Column(Modifier.fillMaxWidth().padding(padding)) {
                    // While loading, the skeleton replaces both texts even if the container holds
                    // neither.
                    if (isLoading) {
                        TopAppBarTitleSkeleton()
                    } else {
                        if (largeTitle != null) {
                            // Each unset style field falls back on its own: the colour comes from
                            // the bar style, the typography is H2, and there is no line limit.
                            ViennaText(
                                largeTitle,
                                Modifier.testTag("ViennaNavBar.LARGE_TITLE"),
                                color = style?.titleTextColor ?: barStyle.titleTextColor,
                                style = (style?.titleTextStyle ?: TypographyStyle.H2).textStyle(),
                                maxLines = style?.maxLines ?: Int.MAX_VALUE,
                            )
                        }
                        if (subtitle != null) {
                            ViennaText(
                                subtitle,
                                Modifier.testTag("ViennaNavBar.LARGE_SUBTITLE"),
                                color = style?.subtitleColor ?: barStyle.subtitleTextColor,
                                style = (style?.subtitleTextStyle ?: TypographyStyle.B2_REGULAR).textStyle(),
                                maxLines = style?.subtitleMaxLines ?: Int.MAX_VALUE,
                            )
                        }
                    }
                }
            }
        }
        // The content sits outside the inner column, so it gets neither the bar background nor the
        // insets and padding.
        content?.invoke()
    }
}

/** The large title, the small (collapsed) title and the subtitle of a text container. */
private fun navBarTexts(container: ViennaNavBarTextContainerType?): Triple<AnnotatedText?, AnnotatedText?, AnnotatedText?> =
    when (container) {
        is TitleFirstTextContainer -> Triple(
            container.collapsableTitle.largeText,
            container.collapsableTitle.smallText ?: container.collapsableTitle.largeText,
            container.collapsableSubtitle?.largeText ?: container.secondTitle,
        )
        is SubtitleFirst -> Triple(
            container.collapsableTitle.largeText,
            container.collapsableTitle.smallText ?: container.collapsableTitle.largeText,
            container.subtitle,
        )
        else -> Triple(null, null, null)
    }
