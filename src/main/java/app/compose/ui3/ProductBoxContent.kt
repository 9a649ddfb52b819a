/*
 * Lays out the body of a product cell inside a BoxWithConstraints. It draws a banner image, then a
 * row holding the leading block, a text column and a hidden copy of EditModeAnimation, then the
 * edit-mode overlay. The class only keeps its constructor arguments and forwards them to these
 * composables when invoked. Children are emitted in call order, so EditModeContent comes after the
 * row.
 */
package app.compose.ui3

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import productcell.model.ProductCellModel
import app.ui.theme2.ViennaTypography
import kotlin.Unit

internal class ProductBoxContent(
    private val product: ProductCellModel,
    private val contentPadding: PaddingValues,
    private val isEditMode: Boolean,
    private val isExpanded: Boolean,
    private val onRetry: () -> Unit,
    private val isVisible: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val content: @Composable (Modifier) -> Unit,
    private val spacing: Int?,
    private val spacingColor: Long,
    private val leadingContent: @Composable (@Composable () -> Unit) -> Unit,
    private val isEnabled: Boolean,
    private val showPrice: Boolean,
    private val onDismiss: () -> Unit,
    private val trailingContent: (@Composable () -> Unit)?,
    private val onBadgeClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        BannerImage(scope, product)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding),
        ) {
            // leadingContent receives the product's leading block as a slot, so the caller decides
            // how to wrap it. ProductLeadingContent(...) builds an object whose invoke renders the
            // block, hence the trailing ().
            leadingContent {
                ProductLeadingContent(isExpanded, isEnabled, showPrice, product)()
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives this column all the width left after the leading block, the 12 dp
            // spacer and the hidden EditModeAnimation.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Balance(isVisible, product, isExpanded, isEnabled, showPrice)
                // The middle badge is optional; when badgeMiddle is null, nothing is emitted and
                // its padding is not added.
                product.badgeMiddle?.BadgeModelContent(
                    isVisible,
                    Modifier
                        .padding(top = 2.dp, bottom = 4.dp)
                        .testTag("product_badge_tag"),
                    BadgeStyle(ViennaTypography.CAPTION_MEDIUM, PaddingValues(6.dp, 4.dp, 6.dp, 4.dp)),
                    onBadgeClick,
                )
                Subtitle(isVisible, product, isExpanded, isEnabled)
                MiniButton(product, isExpanded, onDismiss, isEnabled)
                // Optional extra slot that lands at the bottom of the text column.
                trailingContent?.invoke()
            }
            // Invisible instance that only takes part in measuring and layout
            EditModeAnimation(
                product,
                isVisible,
                remember { {} },
                {},
                isExpanded,
                true,
                remember { {} },
                Modifier.alpha(0f),
                remember { {} },
            )
        }
        // isEditMode is passed through rather than checked here, so EditModeContent is called on
        // every composition. It gets the same contentPadding, product and expansion flag as the
        // row above.
        EditModeContent(
            isEditMode,
            contentPadding,
            isExpanded,
            onRetry,
            product,
            isVisible,
            onSelect,
            content,
            spacing,
            spacingColor,
        )
    }
}
