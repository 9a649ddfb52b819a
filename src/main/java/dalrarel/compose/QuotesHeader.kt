/*
 * Draws the quotes header as a row with an optional sort button at the start and an OTC filter
 * button at the end, wrapped in a closable tooltip. Clicks and tooltip closing are forwarded
 * through onEvent as FiltersAndSortsEvent values. SortButton is a rounded pill whose label is an
 * annotated string that starts with an inline icon slot. Its isFilter flag picks which registered
 * image fills that slot: the caller's drawable or a fixed filter drawable.
 */
package dalrarel.compose

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dalrarel.items.SecuritiesFiltersAndSortsItem
import app.switchui.ViennaTooltipBox
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import app.ui.theme.ViennaColors
import theme.LocalViennaTypography
import ru.telvoro.dalrarel.R

@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
internal fun SortHeader(
    entity: SecuritiesFiltersAndSortsItem,
    onEvent: (FiltersAndSortsEvent) -> Unit,
) {
  Row {
    if (entity.isSortingAvailable) {
      // The placeholder text is used when either the sort or its label is null.
      val title = entity.sort?.first?.label
          ?: stringResource(R.string.dalrarel_sort_placeholder)

      SortButton(
          entity.sortingIcon,
          title,
          "sort_button_tag",
          { onEvent(FiltersAndSortsEvent.SortingClick) },
          false,
      )
    }
    // The weighted spacer takes all remaining width, so the filter button stays at the end even
    // when no sort button is shown.
    Spacer(Modifier.weight(1f))
    // Visibility follows entity.isTooltipAvailable alone; closing only emits an event, so the
    // tooltip stays until whoever handles that event changes the flag.
    ViennaTooltipBox(
        properties = ViennaTooltipProperties(
            title = stringResource(R.string.dalrarel_quotes_tooltip_otc_title),
            subtitle = stringResource(R.string.dalrarel_quotes_tooltip_otc_subtitle)
        ),
        positions = ViennaTooltipBoxPositions(
            arrowPosition = Side.Top,
            popupPosition = ItemPosition.Last
        ),
        isClosable = true,
        isVisible = entity.isTooltipAvailable,
        onClose = { onEvent(FiltersAndSortsEvent.OnTooltipCloseClick) },
    ) {
      OtcFilterButton(entity, onEvent)
    }
  }
}

@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
private fun SortButton(
  @DrawableRes icon: Int,
  title: String,
  testTag: String,
  onClick: () -> Unit,
  isFilter: Boolean
) {
  // The clip comes before background and clickable, so the rectangular fill and the touch ripple
  // both take the rounded shape; an Int of 24 means 24 percent corners. Padding follows clickable,
  // so the padded area also responds to taps.
  Box(
    modifier = Modifier
      .clip(RoundedCornerShape(24))
      .background(
        ViennaColors.colorLowerI.dynamic,
        RectangleShape
      )
      .clickable(
        onClick = { onClick() }
      )
      .padding(horizontal = 16.dp)
      .height(36.dp)
      .testTag(testTag),
    contentAlignment = Alignment.Center
  ) {
    val text = buildAnnotatedString {
      // This id must match a key in the inlineContent map below, or the icon slot stays empty.
      val id = if (isFilter) "filterIcon" else "commonIcon"
      appendInlineContent(id)
      // The two spaces separate the icon from the title text.
      append("  ")
      append(title)
    }

    Text(
      text = text,
      modifier = Modifier,
      inlineContent = mapOf(
        "commonIcon" to InlineTextContent(
          Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter),
        ) { id ->
          Image(
            painter = painterResource(id = icon),
            contentDescription = "commonIcon"
          )
        },
        "filterIcon" to InlineTextContent(
          Placeholder(24.sp, 25.sp, PlaceholderVerticalAlign.TextCenter),
        ) { id ->
          Image(
            painter = painterResource(id = R.drawable.filter16),
            contentDescription = "filterIcon"
          )
        }
      ),
      style = LocalViennaTypography.current.b2Regular,
    )
  }
}
