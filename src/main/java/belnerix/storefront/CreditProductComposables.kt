/*
 * Composables that render a credit-product storefront: a tappable card with the product image and
 * a details label, a text overlay with the product name and optional short description, and a
 * feature cell for a row of features. The functions don't call each other. Each reads colours and
 * typography from the theme tokens and composition locals. Each sets test tags so UI tests can
 * find the card, its title and its features.
 */
package belnerix.storefront

import app.icons.IconImages
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.coil.CreditProductImageState
import com.bumptech.glide.d_2
import app.compose7.LocalThemeFlags
import belnerix.navigation.StorefrontResourceIds
import ru.telvoro.creditproductsstorefront.presentation.model.CreditProductModel
import ru.telvoro.creditproductsstorefront.presentation.model.ProductFeatureModel
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography

@Composable
internal fun ProductCard(
    productIndex: Int,
    product: CreditProductModel,
    onProductClick: (CreditProductModel) -> Unit
) {
    // The request is built from the product's image URL at 375 by 270. It is then handed to
    // CreditProductImageState inside the card.
    val imageState = IconImages.buildIconRequest(
        model = product.imageUrl,
        width = 375,
        height = 270,
    )

    Box(
        modifier = d_2.K(Modifier.fillMaxWidth(), productIndex),
    ) {
        // The padding comes before clickable, so the 8, 16, 8 and 24 dp margins sit outside the
        // tap area. Only the inner content calls onProductClick with this product.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 24.dp)
                .clickable { onProductClick(product) }
                .testTag("credit_products_storefront_product_card"),
        ) {
            // Only the top corners of the image card are rounded. The details strip below rounds
            // only its bottom corners, so together they form one shape with all four corners
            // rounded.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                elevation = 4.dp,
            ) {
                CreditProductImageState(modifier = Modifier.fillMaxWidth(), state = imageState)
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                    .background(ColorTokens.cardBackground()),
            ) {
                Text(
                    text = stringResource(StorefrontResourceIds.creditproductsstorefront_details_button),
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .align(Alignment.Center),
                    color = LocalThemeFlags.current.contentColor(),
                )
            }
        }
    }
}

@Composable
internal fun BoxScope.CreditProductCardContent(
    product: CreditProductModel
) {
    // The BoxScope receiver is what allows align here. It pins the overlay to the bottom-start of
    // the parent box, 16 dp above its bottom edge, on a 60% opaque background so the text stays
    // readable over an image.
    Box(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .align(Alignment.BottomStart)
            .background(ColorTokens.overlayBackground.copy(alpha = 0.6f)),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // A name is cut to at most two lines and ends in an ellipsis when longer.
            Text(
                text = product.name,
                modifier = Modifier.testTag("credit_products_storefront_product_card_title"),
                color = ColorTokens.paletteUpperF0,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalViennaTypography.current.h3,
            )

            // A null, empty or whitespace-only description adds no second Text at all. In that
            // case the overlay holds only the name.
            if (!product.shortDescription.isNullOrBlank()) {
                Text(
                    text = product.shortDescription,
                    color = ColorTokens.paletteUpperF0,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalViennaTypography.current.b3Regular,
                )
            }
        }
    }
}

@Composable
internal fun RowScope.ProductFeatureItem(productIndex: Int, feature: ProductFeatureModel) {
    // weight(1f) splits the row width equally among the feature cells, so three cells each get a
    // third. The tag embeds the product index, so index 2 gives
    // "credit_products_storefront_product_feature_item_2".
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .weight(1f)
            .testTag("credit_products_storefront_product_feature_item_%d".format(productIndex)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = feature.title,
            modifier = Modifier.testTag("credit_products_storefront_product_feature_title"),
            color = ColorTokens.dynamicColorUpperM0(),
            style = LocalViennaTypography.current.b1Medium,
        )

        // Unlike the title, the description is centred and ellipsized. It sets no maxLines, so it
        // is cut only when its space runs out.
        Text(
            text = feature.description,
            modifier = Modifier.testTag("credit_products_storefront_product_feature_subtitle"),
            color = ColorTokens.dynamicColorUpperN0(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = LocalViennaTypography.current.b3Regular,
        )
    }
}
