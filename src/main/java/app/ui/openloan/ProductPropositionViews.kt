/*
 * Builds the pieces of a loan proposition card. The card stacks three parts in a column: an image
 * with a title overlay, then a strip with the button caption. An optional time-period badge is
 * drawn afterwards in the outer box's top-end corner. Tapping anywhere in that column calls the
 * card's click callback. A separate feature item lays out a title over a centred description, and
 * each item takes an equal share of a row. Fixed test tags mark each element, and index-based tags
 * mark each feature item.
 */
package app.ui.openloan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.openloan.res.OpenLoanStringIds
import app.compose7.ThemeFlagsLocal
import app.image.coil.CreditProductImageState
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import com.bumptech.glide.K
import ru.telvoro.ui.view.openproduct.ProductFeatureModel
import ru.telvoro.ui.view.openproduct.ProductPropositionModel

@Composable
fun RowScope.productFeatureItem(i: Int, model: ProductFeatureModel) {
    // The index makes the tag unique per item, so i = 2 gives "product_feature_item_2". The title
    // and subtitle tags inside are the same for every item.
    val itemTag = String.format("product_feature_item_%d", i)
    Column(
        modifier = Modifier.padding(vertical = 8.dp).weight(1f).testTag(itemTag),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = model.title,
            modifier = Modifier.testTag("product_feature_title"),
            color = ColorTokens.titleColor(),
            style = LocalViennaTypography.current.b1Medium
        )
        Text(
            text = model.description,
            modifier = Modifier.testTag("product_feature_subtitle"),
            color = ColorTokens.subtitleColor(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = LocalViennaTypography.current.b3Regular
        )
    }
}

@Composable
fun BoxScope.productPropositionTitle(model: ProductPropositionModel) {
    // The padding comes before the background, so the overlay sits 16.dp above the image's bottom
    // edge. The 0.6 alpha lets the image show through behind the text.
    Box(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .align(Alignment.BottomStart)
            .background(ColorTokens.overlayColor.copy(alpha = 0.6f), RectangleShape)
    ) {
        // There is no bottom padding inside the overlay, so the last text line ends at the
        // overlay's lower edge.
        Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
            Text(
                text = model.title,
                modifier = Modifier.testTag("product_card_title"),
                color = ColorTokens.cardTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalViennaTypography.current.h3
            )
            // A subtitle that is empty or only whitespace is skipped entirely. This leaves no
            // blank line under the title.
            if (!model.subtitle.isBlank()) {
                Text(
                    text = model.subtitle,
                    modifier = Modifier.testTag("product_card_subtitle"),
                    color = ColorTokens.cardTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalViennaTypography.current.b3Regular
                )
            }
        }
    }
}

@Composable
fun productPropositionCard(i: Int, proposition: ProductPropositionModel, onOpenClick: () -> Unit) {
    // The image state is built from the proposition's image and used as the painter for the Image
    // below.
    val image = CreditProductImageState(proposition.image, 375, 270, null, null, false, null)
    // The outer Box lets the time-period badge be layered over the card's top-end corner.
    Box(modifier = Modifier.fillMaxWidth().K(i)) {
        // clickable is applied after the padding, so the tap area covers both the image card and
        // the button strip.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 24.dp)
                .clickable(onClick = onOpenClick)
                .testTag("product_card")
        ) {
            // Only the top corners of the Card are rounded. The strip below clips its bottom
            // corners, so the two parts read as one shape.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            ) {
                Box {
                    Image(painter = image, contentDescription = null, modifier = Modifier.fillMaxWidth())
                    productPropositionTitle(proposition)
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                    .background(ColorTokens.accentBackground(), RectangleShape)
            ) {
                // Falls back to the default button caption when the proposition has none
                val buttonTitle = proposition.buttonTitleRes
                    ?: stringResource(OpenLoanStringIds.openloan_details_button)
                Text(
                    text = buttonTitle,
                    modifier = Modifier.padding(vertical = 16.dp).align(Alignment.Center),
                    color = ThemeFlagsLocal.current.accentColor()
                )
            }
        }
        // Copying the value to a local lets the null check smart-cast it, so it can be passed to
        // stringResource.
        val timePeriodRes = proposition.timePeriodRes
        if (timePeriodRes != null) {
            // The badge is drawn after the column, so it appears on top of the card. It is added
            // only when a period resource is present.
            productDetailText(stringResource(timePeriodRes))
        }
    }
}

@Composable
fun BoxScope.productDetailText(text: String) {
    // The width is fixed at 78.dp, so longer period text wraps onto more lines inside the circular
    // background. The badge is aligned to the top end of the enclosing box.
    Box(
        modifier = Modifier
            .width(78.dp)
            .background(ColorTokens.accentBackground(), CircleShape)
            .align(Alignment.TopEnd)
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = ThemeFlagsLocal.current.accentColor(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.caption
        )
    }
}
