/*
 * Renders a status header row: a clickable back icon followed by a centered title and subtitle.
 * toContentPair turns each UiElementData into an annotated string plus its inline-content map,
 * which PrimaryText and SecondaryText pass to AnnotatedText with their own color and typography.
 * Text-with-image elements get an icon slot before the text, filled by a bitmap once it loads.
 */
package app.statusscreen3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.rememberImageBitmap
import app.resources8.ViennaIconIds
import app.ui.binding7.UiHelpers
import app.ui.compose11.AnnotatedText
import app.ui.icon.IconConfig
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.core.exception.UiElementData
import ru.telvoro.core.exception.UnknownStatusHeader

@Composable
fun StatusHeaderContent(header: UnknownStatusHeader?, modifier: Modifier = Modifier, onClick: () -> Unit) {
  // A null header or a null title leaves primaryText null, and the same holds for the subtitle on
  // the next line.
  val primaryText = header?.title?.toContentPair()
  val secondaryText = header?.subtitle?.toContentPair()

  Row(
    modifier = modifier.padding(start = 0.dp, top = 8.dp, end = 56.dp, bottom = 8.dp)
  ) {
    // The icon handles onClick itself with no ripple indication; the remembered interaction source
    // keeps one instance across recompositions.
    UiHelpers.icon(
      painterResource(ViennaIconIds.vienna_icon_back),
      null,
      IconConfig(null),
      modifier = Modifier
        .align(Alignment.CenterVertically)
        .padding(horizontal = 16.dp)
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
          onClick = onClick
        ),
      tint = ColorTokens.textPrimary()
    )

    if (primaryText != null && secondaryText != null) {
      // Display both primary and secondary text if available
      Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        PrimaryText(primaryText, null)
        SecondaryText(secondaryText, null)
      }
    } else if (primaryText != null) {
      // Display only primary text if secondary text is null
      PrimaryText(primaryText, null)
    } else if (secondaryText != null) {
      // Display only secondary text if primary text is null
      PrimaryText(secondaryText, null)
    }
  }
}

/**
 * Draws the subtitle in the secondary text color with b2Regular typography, passing on the pair's
 * inline-content map.
 */
@Composable
fun SecondaryText(pair: Pair<AnnotatedString, Map<String, InlineTextContent>>, modifier: Modifier?) {
  AnnotatedText(
    pair.first,
    Modifier,
    ColorTokens.textSecondary(),
    3,
    2,
    0,
    pair.second,
    null,
    LocalViennaTypography.current.b2Regular
  )
}

/**
 * Draws the title at full width in the primary text color with b1Medium typography; the header
 * also uses it when only a subtitle exists.
 */
@Composable
fun PrimaryText(pair: Pair<AnnotatedString, Map<String, InlineTextContent>>, modifier: Modifier?) {
  AnnotatedText(
    pair.first,
    Modifier.fillMaxWidth(1f),
    ColorTokens.textPrimary(),
    3,
    1,
    0,
    pair.second,
    null,
    LocalViennaTypography.current.b1Medium
  )

}

/**
 * Every variant but TextWithImage maps to a plain string with no inline content, and Unknown shows
 * its label rather than a value.
 */
@Composable
fun UiElementData.toContentPair(): Pair<AnnotatedString, Map<String, InlineTextContent>> {
  return when (this) {
    is UiElementData.Text -> Pair(AnnotatedString(value), emptyMap())
    is UiElementData.TextWithImage -> {
      val annotatedText: AnnotatedString
      var inlineContent: Map<String, InlineTextContent>? = null
      // The image is requested even without an icon URL so the composition stays stable
      val image = rememberImageBitmap(iconUrl, placeholder = ViennaIconIds.vienna_icon_in_progress).value
      // With an icon URL, the text becomes an inline-content marker followed by the element's
      // value.
      if (iconUrl != null) {
        annotatedText = AnnotatedString.Builder().apply {
          // This id must match the map key below so the text layout can find the content for this
          // slot.
          appendInlineContent("inlineContent")
          append(this@toContentPair.value)
        }.toAnnotatedString()
        // Until the bitmap loads, a transparent painter fills the slot, so the space stays
        // reserved and the text does not shift when the image arrives.
        val painter = if (image != null) BitmapPainter(image) else ColorPainter(Color.Transparent)
        // The slot is 36sp wide and one b1Medium line high, top-aligned, and is drawn through
        // StatusContentLambda mode 0 as an inline icon.
        inlineContent = mapOf(
          "inlineContent" to InlineTextContent(
            Placeholder(
              width = 36.sp,
              height = LocalViennaTypography.current.b1Medium.lineHeight,
              placeholderVerticalAlign = PlaceholderVerticalAlign.Top
            )
          ) { content ->
            StatusContentLambda(painter, 0)(content)
          }
        )
      } else {
        // Without an icon URL the loaded image goes unused and no slot is reserved.
        annotatedText = AnnotatedString(value)
      }

      Pair(annotatedText, inlineContent ?: emptyMap())
    }
    is UiElementData.Amount -> Pair(AnnotatedString(value), emptyMap())
    is UiElementData.Hint -> Pair(AnnotatedString(value), emptyMap())
    is UiElementData.Unknown -> Pair(AnnotatedString(label), emptyMap())
  }
}
