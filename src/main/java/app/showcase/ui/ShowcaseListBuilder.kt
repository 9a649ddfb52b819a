/*
 * Fills a lazy list with the rows of a product showcase, using the helpers in
 * `CardShowcaseComposables` for each row. It emits one row per advantage. When `showDetails` is
 * set, it then adds a spacer band, a section title, one row per detailed feature and, if present,
 * a clickable tariff row with a chevron. The two `index` branches emit the same rows and differ
 * only in which string resource the section title uses.
 */
package app.showcase.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.cardorder.CardOrderStrings
import app.tortezo.di.StringIds
import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity

/**
 * Implements the function type `(LazyListScope) -> Unit` so an instance can be remembered by the
 * caller and passed directly as lazy list content. All inputs are fixed at construction.
 */
class ShowcaseListBuilder(
    val entity: DebitOpenProductEntity,
    val firstColor: Color,
    val secondColor: Color,
    val showDetails: Boolean,
    val onTariffClick: (DebitOpenProductEntity.Tariff) -> Unit,
    val index: Int,
) : (LazyListScope) -> Unit {
    // index 0 builds the card reissue showcase, any other value the card order showcase
    override fun invoke(scope: LazyListScope) {
        when (index) {
            0 -> with(scope) {
                // The first colour becomes the icon colour and the second the image background in
                // every row.
                val colors = firstColor to secondColor
                // Advantage rows have no click handler and no chevron.
                items(entity.advantages) { advantage ->
                    CardShowcaseComposables.showDetailRow(
                        advantage.description,
                        advantage.iconImg,
                        colors.first,
                        colors.second,
                    )
                }
                // Row count example: 3 advantages, 2 features and a tariff give 3 + 1 spacer + 1
                // title + 2 + 1 = 8 items. With `showDetails` false there are only the 3 advantage
                // rows.
                if (showDetails) {
                    val detailedFeatures = entity.detailedFeatures
                    // Copying the tariff into a local `val` lets the null check below narrow it to
                    // non-null inside the item lambda and the click handler.
                    val tariff = entity.tariff
                    item { CardShowcaseComposables.showSpacers() }
                    item {
                        CardShowcaseComposables.showTitle(
                            stringResource(StringIds.tortezo_cashback_what_more_title),
                        )
                    }
                    items(detailedFeatures) { feature ->
                        CardShowcaseComposables.showDetailRow(
                            feature.description,
                            feature.iconImg,
                            colors.first,
                            colors.second,
                        )
                    }
                    // The click passes this exact tariff to `onTariffClick`. The trailing `true`
                    // turns on the chevron in `showDetailRow`.
                    if (tariff != null) {
                        item {
                            CardShowcaseComposables.showDetailRow(
                                tariff.description,
                                tariff.iconUrl,
                                colors.first,
                                colors.second,
                                Modifier.clickable { onTariffClick(tariff) },
                                true,
                            )
                        }
                    }
                }
            }

            else -> with(scope) {
                // Same rows and colours as the first branch.
                val colors = firstColor to secondColor
                items(entity.advantages) { advantage ->
                    CardShowcaseComposables.showDetailRow(
                        advantage.description,
                        advantage.iconImg,
                        colors.first,
                        colors.second,
                    )
                }
                if (showDetails) {
                    val detailedFeatures = entity.detailedFeatures
                    val tariff = entity.tariff
                    item { CardShowcaseComposables.showSpacers() }
                    item {
                        CardShowcaseComposables.showTitle(
                            stringResource(CardOrderStrings.cardorder_showcase_something_else),
                        )
                    }
                    items(detailedFeatures) { feature ->
                        CardShowcaseComposables.showDetailRow(
                            feature.description,
                            feature.iconImg,
                            colors.first,
                            colors.second,
                        )
                    }
                    // As in the first branch, the tariff row appears only when a tariff exists,
                    // and tapping it hands the tariff to `onTariffClick`.
                    if (tariff != null) {
                        item {
                            CardShowcaseComposables.showDetailRow(
                                tariff.description,
                                tariff.iconUrl,
                                colors.first,
                                colors.second,
                                Modifier.clickable { onTariffClick(tariff) },
                                true,
                            )
                        }
                    }
                }
            }
        }
    }
}
