/*
 * Composables that draw a credit product as a picture with a card laid partly over it, plus a
 * single feature cell used inside rows. ProductCard loads the product image, draws it in the top
 * 180dp of a Box and then calls ProductCardContainer in the same BoxScope. Because Box draws
 * children in order, the card lands on top of the image. The card body itself comes from
 * CreditProductComposables.ProductCardContent, and a tap hands the whole product back through the
 * callback passed into ProductCard.
 */
package belnerix.storefront

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.icons.IconImages
import theme.ColorTokens
import app.ui.theme2.LocalAppTypography
import com.bumptech.glide.d_2
import ru.telvoro.creditproductsstorefront.presentation.model.CreditProductModel
import ru.telvoro.creditproductsstorefront.presentation.model.ProductFeatureModel

internal object ProductCardViews {
    @Composable
    fun ProductCard(index: Int, product: CreditProductModel, onProductClick: (CreditProductModel) -> Unit) {
        // The request is sized 375 by 270, which is separate from the 180dp height the image is
        // drawn at below; ContentScale.Crop absorbs the difference.
        val imageState = IconImages.buildIconRequest(product.imageUrl, width = 375f, height = 270f)
        // The modifier starts from d_2.K applied to a full-width modifier and the list index, then
        // insets the whole card 16dp on each side.
        Box(
            modifier = d_2.K(Modifier.fillMaxWidth(), index)
                .padding(end = 16.dp, start = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The image is clipped before the background is drawn, so the background also gets the
            // 8dp rounded corners. TopCenter alignment with Crop keeps the top of the picture when
            // the height is cut down to 180dp.
            Image(
                painter = imageState,
                contentDescription = product.name,
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .height(180.dp)
                    .padding(start = 8.dp, end = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorTokens.imageBackground(), RectangleShape)
                    .align(Alignment.TopCenter),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop,
            )
            // This runs inside the Box's scope so that the card can use align against the image.
            ProductCardContainer(product, onProductClick)
        }
    }

    /**
     * This needs a BoxScope receiver for align, so it can only be called inside a Box. Padding
     * comes before clickable, so the empty 80dp strip above the card does not react to taps. With
     * the image 180dp tall, the card's top edge sits at 80dp and covers the lower 100dp of the
     * image.
     */
    @Composable
    fun BoxScope.ProductCardContainer(product: CreditProductModel, onClick: (CreditProductModel) -> Unit) {
        // The card overlaps the lower part of the product image
        Card(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 80.dp)
                .clickable(onClick = { onClick(product) })
                .align(Alignment.BottomCenter)
                .testTag("credit_products_storefront_product_card"),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = ColorTokens.cardBackground(),
            elevation = 6.dp,
        ) {
            // The text and features inside the card are drawn by the shared content composable,
            // the same one used for other product cards.
            CreditProductComposables.ProductCardContent(product)
        }
    }

    /**
     * This needs a RowScope receiver: weight(1f) splits the row width evenly, so three items each
     * get a third. The index only goes into the test tag, for example index 2 gives "..._item_2".
     */
    @Composable
    fun RowScope.ProductFeatureItem(index: Int, model: ProductFeatureModel) {
        Column(
            modifier = Modifier
                .weight(1f)
                .testTag("credit_products_storefront_product_feature_item_%d".format(index)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title is kept to one centred line and is cut with an ellipsis.
            Text(
                text = model.title,
                modifier = Modifier
                    .testTag("credit_products_storefront_product_feature_title"),
                color = ColorTokens.primaryText(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.titleStyle,
            )

            // The description sits 2dp under the title and may wrap to five lines before it is
            // cut.
            Text(
                text = model.description,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .testTag("credit_products_storefront_product_feature_subtitle"),
                color = ColorTokens.secondaryText(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                style = LocalAppTypography.current.bodyStyle,
            )
        }
    }
}
