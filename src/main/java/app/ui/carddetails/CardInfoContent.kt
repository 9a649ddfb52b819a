/*
 * Shows a centred card header: the formatted card title, a MIR logo beside it for MIR cards, and
 * an optional caption underneath. The caption text resource is chosen from the card's status and
 * digital flag and is remembered per card. When no case applies, the caption is left out entirely.
 */
package app.ui.carddetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.strings.StringIds
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import card.format.formatCardTitle
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.businessmodel.card.CardStatus

@Composable
fun CardInfo(
    card: Card,
) {
    // The order of the cases matters, because the combined check has to come first or a digital
    // supplementary card would stop at the plain ACTIVE_SUPP case. For example, ACTIVE_SUPP with
    // digital true gives digital_supp, while digital true with any other status gives digital. A
    // non-digital card with another status gives null. Keyed on card, so the choice is worked out
    // again only when a different card value is passed in.
    val description = remember(card) {
        when {
            card.statusId == CardStatus.ACTIVE_SUPP &&
                    card.digital ->
                StringIds.ccdetails_description_digital_supp

            card.statusId == CardStatus.ACTIVE_SUPP ->
                StringIds.ccdetails_description_supp

            card.digital ->
                StringIds.ccdetails_description_digital

            else -> null
        }
    }

    Column(
        modifier = Modifier
            .padding(top = 18.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = card.formatCardTitle(),
                modifier = Modifier.testTag("card_info_card_name"),
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.b2Regular
            )

            // Only MIR cards get the logo. The fixed 57x38 dp size with Crop fits the icon into
            // that box, independent of the title's size.
            if (card.paymentSystemId == CardPaymentSystem.MIR) {
                Image(
                    painter = painterResource(ViennaIconIds.vienna_icon_mir),
                    contentDescription = null,
                    modifier = Modifier.size(57.dp, 38.dp),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // A null description means no caption at all, so the header is then just the title row.
        if (description != null) {
            Text(
                text = stringResource(description),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                color = ColorTokens.dynamicColorUpperN0(),
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.b3Regular
            )
        }
    }
}
