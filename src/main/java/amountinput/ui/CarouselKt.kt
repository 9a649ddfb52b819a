/*
 * Renders carousel models as a centred row of compact chips, one per item in list order. A tap
 * passes the item together with its list index to carouselItemClick. chip builds a fixed
 * ChipsItemModel, so only the label differs between chips.
 */
package amountinput.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import chipcolors.buildColorScheme
import chips.item.ChipState
import chips.item.ChipsItemDefaults
import chips.ChipsItemFromModel
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import app.ui.compose11.AnnotatedText
import ru.telvoro.torretec.presentation.model.amountinput.CarouselModel
import collections.StableList
import theme.ColorTokens
import app.ixtario.content.TypographyStyle

@Composable
internal fun carousel(carouselItems: StableList<CarouselModel>, modifier: Modifier) {
    // Chips sit 8.dp apart and are centred as a group, so a short list lands in the middle rather
    // than at the start. The row adds 4.dp on every side inside the caller's modifier.
    Row(
        modifier = modifier.padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        carouselItems.items.forEachIndexed { index, item ->
            chip(
                text = item.text,
                onClick = { carouselItemClick(item, index) }
            )
        }
    }
}

@Composable
private fun chip(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // No icons, no subtitle and zero border width make each chip a plain label with 16.dp rounded
    // corners, 12.dp side padding and 4.dp vertical padding. Every chip shares the test tag
    // chips_tag, so tests must tell chips apart by text or position.
    ChipsItemFromModel(
        model = ChipsItemModel(
            textContainer = ChipsTextContainer(
                label = AnnotatedText(text),
                subtitle = null
            ),
            iconRight = null,
            iconLeft = null,
            dimensions = ChipsItemDefaults.defaultCompactDimensions(
                contentPaddings = PaddingValues(
                    start = 12.dp,
                    top = 4.dp,
                    end = 12.dp,
                    bottom = 4.dp
                ),
                typography = TypographyStyle.B3_REGULAR,
                borderWidth = 0.dp,
                cornerRadius = 16.dp
            ),
            colors = buildColorScheme(
                containerColor = ColorTokens.chipBackground
            ),
            state = ChipState.Default,
            onClick = onClick,
            modifier = Modifier.testTag(tag = "chips_tag")
        )
    )
}
