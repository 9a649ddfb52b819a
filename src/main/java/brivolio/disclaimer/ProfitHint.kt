/*
 * Lays out a profit hint from top to bottom: an optional description message, then an icon from
 * model.iconResId on a rounded secondary-colour panel, then an optional explanation message. Each
 * message goes through BrokerMessageCell only when its template has text, while the icon panel is
 * always shown. The caller's modifier applies to the whole column.
 */
package brivolio.disclaimer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import brokermessage.BrokerMessageCell
import ru.telvoro.fennolia.presentation.model.ProfitHintModel
import strings.hasText
import theme.ColorTokens
import theme.LocalTypography

@Composable
internal fun ProfitHint(
    model: ProfitHintModel,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty template skips the cell entirely, so no blank caption takes up space above the
        // panel.
        if (model.description.template.hasText()) {
            BrokerMessageCell(
                messageCell = model.description,
                textStyle = LocalTypography.current.caption,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("bond_profit_hint_text_1_tag"),
                linkColor = ColorTokens.textPrimary(),
                textAlign = TextAlign.Start,
            )
        }
        // Modifier order matters here: padding comes before clip and background, so the 24 dp
        // vertical gap sits outside the rounded shape and the fill is drawn only inside it.
        Box(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(ColorTokens.backgroundSecondary())
                .fillMaxWidth(),
        ) {
            // The icon spans the panel width with 16 dp side and 12 dp vertical inner padding, and
            // the Box wraps to that height.
            Icon(
                painter = painterResource(model.iconResId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .testTag("bond_profit_hint_widget_icon_tag")
            )
        }
        // Same rule as the description, shown only when the template has text; the panel's 24 dp
        // padding still separates it from the icon.
        if (model.explanation.template.hasText()) {
            BrokerMessageCell(
                messageCell = model.explanation,
                textStyle = LocalTypography.current.caption,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("bond_profit_hint_text_2_tag"),
                linkColor = ColorTokens.textPrimary(),
                textAlign = TextAlign.Start,
            )
        }
    }
}
