/*
 * Product card composables for the storefront. The real card and its placeholder both pass the
 * same corner size, full-width modifier, card background color and flag to r. They differ only in
 * the click callback and in the content drawn inside. A risk level is turned into a localized
 * label and a matching pair of colors for a badge. Feature chips flow into a grid of at most two
 * by two. The separator paints a skeleton-colored block whose size comes entirely from the
 * caller's modifier.
 */
package app.ui.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.util2.ListFormatter
import com.bumptech.glide.r
import skeleton.rememberSkeletonTransition
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge
import viennatext.ViennaText
import viennatext.resourceString
import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel
import storefront2.StorefrontStrings

/**
 * Карточка продукта
 */
@Composable
public fun ProductItem(
    modifier: Modifier = Modifier,
    model: ProductModel,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so fillMaxWidth and the test tag are added after anything
    // the caller set.
    r(
        20.dp,
        modifier.fillMaxWidth(1f).testTag("product_item_tag"),
        ColorTokens.cardBackground(),
        true,
        onClick,
    ) {
        ProductItemContent(model)
    }
}

/**
 * Плейсхолдер карточки продукта
 */
@Composable
public fun ProductIcon() {
    // A null click is passed here, while ProductItem passes onClick. This is the only call
    // difference between the two.
    r(
        20.dp,
        Modifier.fillMaxWidth(1f),
        ColorTokens.cardBackground(),
        true,
        null,
    ) {
        ProductItemSkeletonContent()
    }
}

/**
 * Бейдж уровня риска
 */
@Composable
public fun RiskLevelBadge(riskLevel: ProductModel.RiskLevel) {
    // The when has no else branch, so as an expression it must cover every RiskLevel. Adding a
    // level will stop compilation until a branch is added here. Each branch destructures into
    // label, background color and text color, in that order.
    val (text, backgroundColor, textColor) =
        when (riskLevel) {
            ProductModel.RiskLevel.LOW -> {
                Triple(
                    resourceString(StorefrontStrings.rcstorefront_low_risk),
                    ColorTokens.lowRiskBackground(),
                    ColorTokens.lowRiskText(),
                )
            }

            ProductModel.RiskLevel.MEDIUM -> {
                Triple(
                    resourceString(StorefrontStrings.rcstorefront_medium_risk),
                    ColorTokens.mediumRiskBackground(),
                    ColorTokens.mediumRiskText(),
                )
            }

            ProductModel.RiskLevel.HIGH -> {
                Triple(
                    resourceString(StorefrontStrings.rcstorefront_high_risk),
                    ColorTokens.highRiskBackground(),
                    ColorTokens.highRiskText(),
                )
            }
        }

    // The icon color reuses the level's background color, not its text color.
    ViennaBadge(
        modifier =
            Modifier
                .testTag("product_badge_tag"),
        text = text,
        state =
            BadgeState(
                backgroundColor = backgroundColor,
                textColor = textColor,
                iconColor = backgroundColor,
            ),
    )
}

/**
 * Чипы продукта, не более двух строк
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun ProductChips(features: ListFormatter<String>) {
    // Two items per row and two rows show at most four chips. Example: with five features, rows
    // hold 1–2 and 3–4, and the fifth is not shown.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 2,
        maxLines = 2,
    ) {
        // The chip order follows the iteration order of features.
        features.forEach { feature ->
            ViennaText(
                text = feature,
                modifier = Modifier
                    .background(
                        color = ColorTokens.chipBackground(),
                        shape = RoundedCornerShape(20.dp),
                    )
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = ColorTokens.textPrimary(),
                style = LocalViennaTypography.current.bodyS,
            )
        }
    }
}

/**
 * Плейсхолдер с цветом скелетона
 */
@Composable
public fun ProductSeparator(modifier: Modifier) {
    // The Spacer has no size of its own, so without a sized modifier from the caller it takes no
    // space. The color is read from the skeleton transition on each recomposition. The Int
    // argument to RoundedCornerShape is a percent of the size, not dp.
    Spacer(
        modifier =
            modifier
                .background(rememberSkeletonTransition().value, RoundedCornerShape(8)),
    )
}
