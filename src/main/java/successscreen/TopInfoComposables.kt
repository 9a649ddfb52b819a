/*
 * Renders the success screen's top block: a title, prefixed by the logo as inline content when a
 * logo exists, and an optional subtitle. Both texts go through ScaleFontTextToFit with styles from
 * the model's style. Without a subtitle the title alone gets the full-width padded modifier. With
 * one, a centred Column gets it and spaces title and subtitle by style.spacing.
 */
package successscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import app.ui.compose12.ScaleFontTextToFit
import app.ui.theme2.textStyle
import ru.telvoro.alrazo.compose.screens.success.v4.topInfo.ViennaSuccessScreenTopInfoModel

@Composable
fun ShowTopInfo(topInfo: ViennaSuccessScreenTopInfoModel, modifier: Modifier = Modifier) {
    val title = if (topInfo.logo != null) {
        buildAnnotatedString {
            // This key must equal the key in the inlineContent map below; if they differ, the
            // alternate text is shown instead of the logo.
            appendInlineContent("inlineContent", "[icon]")
            append(topInfo.title)
        }
    } else {
        AnnotatedString(topInfo.title)
    }
    val inlineContent: Map<String, InlineTextContent> = run {
        // With no logo the title has no inline slot, so an empty map is enough.
        val logo = topInfo.logo ?: return@run emptyMap()
        // The logo slot spans the logo plus its paddings on both sides and one title line in height
        val placeholderWidth =
            (topInfo.style.logoHorizontalPaddings.value * 2 + topInfo.style.logoWidth.value).sp
        // With paddings of 8 and a logo width of 24, the slot above is 8*2+24 = 40.sp wide; .value
        // drops the unit, so the sum is rebuilt as sp whatever unit the inputs used.
        val placeholderHeight = topInfo.style.titleTextStyle.textStyle().lineHeight
        mapOf(
            "inlineContent" to InlineTextContent(
                Placeholder(placeholderWidth, placeholderHeight, PlaceholderVerticalAlign.Top)
            ) {
                Image(
                    painter = logo,
                    contentDescription = null
                )
            }
        )
    }
    val contentModifier = modifier
        .fillMaxWidth()
        .padding(topInfo.style.contentPadding)
    val subtitle = topInfo.subtitle
    if (subtitle == null) {
        // Without a subtitle the title takes the padded, full-width modifier directly.
        topInfo.ShowTopInfoTitle(title, inlineContent, contentModifier)
    } else {
        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.spacedBy(topInfo.style.spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Here the title gets no modifier, so padding and width are applied only once, on the
            // Column.
            topInfo.ShowTopInfoTitle(title, inlineContent)
            ScaleFontTextToFit(
                maxTextStyle = topInfo.style.iconTextStyle,
                screenType = topInfo.style.subtitleTextStyle
            ) {
                Text(subtitle)
            }
        }
    }
}

@Composable
private fun ViennaSuccessScreenTopInfoModel.ShowTopInfoTitle(
    title: AnnotatedString,
    inlineContent: Map<String, InlineTextContent>,
    modifier: Modifier = Modifier,
) {
        // The title's text style comes from style.titleTextStyle as the maximum, with
        // buttonTextStyle as the screenType.
        ScaleFontTextToFit(
            maxTextStyle = style.titleTextStyle,
            screenType = style.buttonTextStyle
        ) {
            Text(title, inlineContent = inlineContent, modifier = modifier)
        }
}
