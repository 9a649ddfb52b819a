/*
 * Builds a cashback "recommended offers" section in Compose: a header with a title and a "more"
 * pill, then a horizontally scrolling row of offer cards. RecommendedOffers draws the header and
 * calls OfferItem once per list entry in list order. Each card loads its banner through IconImages
 * and shows the brand and offer text beneath it. Clicks go up through the callbacks, and each card
 * passes its own item back.
 */
package cashback.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.icons.IconImages
import app.resources8.ViennaColorIds
import app.ui.theme2.LocalViennaTypography
import app.ui.text.Text
import app.utils.asComposeStringResource
import app.cashback.state.RecommendedOfferItem
import melrinex.ui.StringIds
import com.bumptech.glide.d_2

@Composable
fun OfferItem(
    offerItem: RecommendedOfferItem,
    clickCallback: (RecommendedOfferItem) -> Unit
) {
    // The banner is requested as a 130 by 130 pixel square; this size is separate from the 132 dp
    // display size below.
    val imageSizeInPx = 130f

    val imageRequest = IconImages.buildIconRequest(offerItem.bannerPicture, imageSizeInPx, imageSizeInPx)
    // Collecting the request's state here makes the card recompose whenever the image state
    // changes, so the painter choice below is made again once loading finishes.
    val imagePainter = imageRequest.state.collectAsState().value

    // Use the loaded bitmap directly once it is available
    val statePainter = imagePainter.painter
    // Until a BitmapPainter appears, the request object itself is used as the painter. Both
    // branches must therefore be Painters for Image to accept the result.
    val painter = if (statePainter is BitmapPainter) statePainter else imageRequest

    // 132 dp is both the column width and the square image size, so the two texts wrap or truncate
    // within the banner's width.
    val size = 132.dp
    val field16dp = 16.dp

    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.width(size)
    ) {
        Image(
            painter = painter,
            contentDescription = "",
            modifier = d_2.z(false, Modifier.size(size)) {
                // The trailing lambda reports this card's own item, so one shared callback can
                // tell the cards apart.
                clickCallback(offerItem)
            }
                .border(
                    1.dp,
                    colorResource(id = ViennaColorIds.vienna_background_alt_secondary),
                    RoundedCornerShape(field16dp)
                )
                .clip(RoundedCornerShape(field16dp)),
            contentScale = ContentScale.Crop
        )
        // The brand name is held to one line. The preview text below has no line limit, so cards
        // in the row can differ in height.
        Text(
            text = offerItem.brandName,
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(id = ViennaColorIds.vienna_text_and_icons_primary),
            maxLines = 1,
            style = LocalViennaTypography.current.h1
        )

        Text(
            text = offerItem.offerPreview,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(id = ViennaColorIds.vienna_text_and_icons_secondary),
            style = LocalViennaTypography.current.b1Regular
        )
    }
}


@Composable
fun RecommendedOffers(
    recommendedOffers: List<RecommendedOfferItem>,
    onOffersMoreClick: () -> Unit,
    onOfferItemClick: (RecommendedOfferItem) -> Unit,
    modifier: Modifier
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp)
                .horizontalScroll(rememberScrollState())
        ) {
            Text(
                text = StringIds.melrinex_cashback_offers_title.asComposeStringResource(),
                color = colorResource(id = ViennaColorIds.vienna_text_and_icons_primary),
                style = LocalViennaTypography.current.h2
            )

            Spacer(modifier = Modifier.weight(1f))

            // The 16 dp padding comes before clip and clickable, so it is outer spacing and not
            // part of the tap target. Clipping before background and clickable rounds both the
            // fill and the touch area.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(colorResource(id = ViennaColorIds.vienna_button_secondary))
                    .clickable {
                        onOffersMoreClick()
                    }
            ) {
                Text(
                    text = StringIds.melrinex_cashback_offers_more.asComposeStringResource(),
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    color = colorResource(id = ViennaColorIds.vienna_text_and_icons_primary),
                    style = LocalViennaTypography.current.caption
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // spacedBy also puts gaps around these edge spacers. The first card therefore starts
            // 10 + 16 = 26 dp from the row's start. With an empty list, the row holds only the two
            // 10 dp spacers and one 16 dp gap.
            Spacer(modifier = Modifier.size(10.dp))

            // Every card gets the same onOfferItemClick, and each card supplies its own item when
            // it calls it.
            for (offer in recommendedOffers) {
                OfferItem(offer,
                    onOfferItemClick)
            }

            Spacer(modifier = Modifier.size(10.dp))
        }

        // The 32 dp spacer adds fixed space below the carousel, inside the caller's modifier.
        Spacer(modifier = Modifier.size(32.dp))
    }
}
