package app.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cardcomponent.CardComponent
import app.cardcomponent.CardComponentModel
import theme.ColorTokens
import theme.LocalViennaTypography
import text.AppText

@Composable
fun AccountCard(
    cardComponentModel: CardComponentModel,
    nameCard: String,
    nameAccount: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The second argument is an empty lambda, so this card is given no action of its own.
        CardComponent(cardComponentModel, {})

        // Fixed 16dp gap between the card and the text column.
        Spacer(modifier = Modifier.width(16.dp))

        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // Card name first, in primary text style.
            AppText(
                nameCard,
                style = LocalViennaTypography.current.b1Regular
            )
            // Account name below it, in the secondary text colour and smaller style.
            AppText(
                nameAccount,
                color = ColorTokens.secondaryTextColor,
                style = LocalViennaTypography.current.b2Regular
            )
        }
    }
}
