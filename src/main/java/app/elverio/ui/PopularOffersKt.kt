/*
 * Renders a rounded card for popular offers: a compact title row on top, then the offers list
 * shown through PlaceholderItems inside a ContentContainer. popularOffersContent is the entry
 * point and builds the card, and placeholderContent fills the body. The same isEnabled flag and
 * onClick callback are passed to both the title and the items, so enabling or disabling affects
 * the whole card at once.
 */
package app.elverio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import container.ContentContainer
import ru.telvoro.quabebex.R
import ru.telvoro.quabebex.presentation.model.OfferModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ui.cell.CellTitleSizeDefaults

@Composable
private fun placeholderContent(
    items: List<OfferModel>,
    onClick: (OfferModel) -> Unit,
    isEnabled: Boolean
) {
    // A fresh model with blank fields is built on every recomposition and passed as viewData,
    // separately from the real items list.
    val viewData =
        OfferModel("", "", "", 0L, "", "", false)
    Box {
        ContentContainer {
            PlaceholderItems(
                isEnabled = isEnabled,
                viewData = viewData,
                data = items,
                onClick = onClick
            )
        }
    }
}

@Composable
fun popularOffersContent(
    popularOffers: List<OfferModel>,
    onClick: (OfferModel) -> Unit,
    isEnabled: Boolean
) {
    // The 8 dp top padding separates the card from whatever sits above it, and fillMaxWidth makes
    // the card span its parent.
    Box(modifier = Modifier
        .padding(top = 8.dp)
        .fillMaxWidth()                                                 ) {
        // Clipping comes before background so the fill is drawn inside the 20 dp rounded corners
        // rather than as a square.
        Column(modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.dynamicColorLowerA())
        ) {
            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The first positional argument is passed as false, and stringResource resolves
                // the title from resources at composition time.
                CellTitleComposables.cellTitleSection(
                    false,
                    enabled = isEnabled,
                    size = CellTitleSizeDefaults.compactSize(),
                    title = { Text(text = stringResource(R.string.title_popular_offers)) }
                )
            }
            // This sits inside the clipped Column, so the items share the card's rounded
            // background.
            placeholderContent(items = popularOffers, onClick = onClick, isEnabled = isEnabled)
        }
    }
}
