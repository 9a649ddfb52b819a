/*
 * Draws a rounded card with a tinted logo icon beside two stacked text lines: the fund name and
 * the refill cost, both passed in by the caller as ready strings. The caller's modifier sizes and
 * places the card, and all inner spacing is fixed here.
 */
package app.refill

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.utils.StringResources
import app.resources8.ViennaIconIds
import app.ui.theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Карточка пополнения фонда с его наименованием и стоимостью.
 *
 * @param fundName Наименование фонда
 * @param cost Стоимость пополнения
 */
@Composable
fun IxroLorCard(modifier: Modifier, fundName: String, cost: String) {
  // The background comes after the caller's modifier, so any padding the caller adds lies outside
  // the rounded 12 dp background.
  Box(
    modifier = modifier
      .background(
        color = ColorTokens.cardBackground,
        shape = RoundedCornerShape(12.dp),
      ),
  ) {
    // The 12 dp row padding keeps the content off the card edge. The icon's modifiers run
    // background, then size, then padding: a 40 dp circle is filled first, and the 8 dp inset
    // leaves 40 − 2·8 = 24 dp for the tinted logo.
    Row(
      modifier = Modifier.padding(12.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // отрисовываем иконку
      Image(
        painter = painterResource(ViennaIconIds.vienna_icon_logo),
        contentDescription = null,
        modifier = Modifier
          .background(ColorTokens.iconBackground, CircleShape)
          .size(40.dp)
          .padding(8.dp),
        colorFilter = ColorFilter.tint(ColorTokens.iconTint),
      )
      // отрисовываем наименование и стоимость
      Column {
        // The name is limited to one line and carries a test tag for UI tests. The 12 dp start
        // padding on both texts separates them from the icon.
        StringResources.Text(
          text = fundName,
          modifier = Modifier
            .padding(start = 12.dp)
            .testTag("cylafen_fund_refill_fund_name"),
          maxLines = 1,
          style = LocalViennaTypography.current.paragraph,
        )
        Spacer(Modifier.height(4.dp))
        // The cost has no line limit, so a long value wraps instead of being cut off.
        StringResources.Text(
          text = cost,
          modifier = Modifier
            .padding(start = 12.dp)
            .testTag("cylafen_fund_refill_fund_cost"),
          style = LocalViennaTypography.current.headline,
        )
      }
    }
  }
}
