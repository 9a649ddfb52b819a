/*
 * Lays out a product row: a small card image on the left, the title with the description below it
 * in the middle, and an optional tinted icon on the right. The middle column takes whatever width
 * is left, which pushes the icon to the end. Both the whole row and the card image forward clicks
 * to onCardClick.
 */
package ui.components3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cardcomponent.CardComponentModel
import app.cardcomponent.CardComponent
import app.ui.text.AppText
import theme.ColorTokens
import theme.LocalViennaTypography
import app.resources8.ViennaIconIds

/**
 * Карточка продукта
 *
 * @param title текст заголовка
 * @param cardModel модель пластиковой карты [CardComponentModel]
 * @param onCardClick вызов при клике на виджет
 * @param endImage идентификатор иконки справа (опционально)
 */
@Composable
fun ProductCard(
    title: String,
    description: String,
    cardModel: CardComponentModel,
    onCardClick: () -> Unit,
    endImage: Int? = ViennaIconIds.vienna_icon_eye_opened
) {
    // Padding comes before clickable, so the 24dp side margins lie outside the clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp
            )
            .clickable(
                onClick = { onCardClick() }
            ),
    ) {
        // Given the same callback as the row, so a tap on the card and a tap elsewhere on the row
        // do the same thing.
        CardComponent(
            model = cardModel,
            onCardClick = { onCardClick() },
            modifier = Modifier
                .size(48.dp, 36.dp)
                .align(Alignment.CenterVertically),
        )
        // weight(1f) gives this column all the width left by the 48dp card and the icon; its 8dp
        // start padding plus each text's 8dp horizontal padding puts the text 16dp after the card.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp)
                .padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = title,
                modifier = Modifier.padding(horizontal = 8.dp),
                style = LocalViennaTypography.current.b1Regular,
            )
            // The 4dp vertical padding separates the description from the title and from the row's
            // bottom edge.
            AppText(
                text = description,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                color = ColorTokens.dynamicColorUpperN0(),
                style = LocalViennaTypography.current.b2Regular,
            )
        }
        // endImage defaults to the eye icon; passing null drops the icon, and the column takes its
        // space.
        if (endImage != null) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(id = endImage),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(ColorTokens.dynamicColorUpperP0())
            )
        }
    }
}
