/*
 * Turns a cashback category entity into the list item shown in the "how calculated" dialog, with
 * every text field built from formatted string resources. The when splits on the two entity kinds:
 * Basic gets a fixed id, a localized name and constant icon and colour tokens, while Subscription
 * copies its id, name and image fields from the entity. Both branches format spending and cashback
 * amounts the same way and differ only in the percent string resource and the isBasicCategory
 * flag.
 */
package cashback.mapper

import cashbackres.CashbackStringResources
import app.ui.util.PercentFormatter
import midalia.MidaLiaCategoryItem
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntityV2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.uiext.NumberFormats

/**
 * Маппер категории кешбэка для отображения в диалоге "Как посчитали?".
 *
 * @see CashbackCategoryEntityV2
 */
class CashbackCategoryMapper(val resourceManager: ResourceManager) :
    CoreMapper<CashbackCategoryEntityV2, MidaLiaCategoryItem> {
    /**
     * The when is used as an expression and has no else branch, so the compiler accepts it only
     * while Basic and Subscription cover every CashbackCategoryEntityV2 case; a new subtype must
     * get its own branch here.
     */
    override fun map(from: CashbackCategoryEntityV2): MidaLiaCategoryItem {
        return when (val entity = from) {
            is CashbackCategoryEntityV2.Basic -> {
                // The id, logo and colour tokens are constants, so every Basic row looks the same,
                // and only the spending amount, percent and cashback amount come from the entity;
                // isBasicCategory true lets the UI tell this row apart.
                MidaLiaCategoryItem(
                    id = "basic_category",
                    name = resourceManager.getString(CashbackStringResources.zallelix_how_calculated_basic_cashback_category_text),
                    logo = "ShoppingAndClothes/purchases",
                    iconColor = "PastelAccent.oslo2",
                    backgroundColor = "PastelSurface.oslo3",
                    spendingAmountText = resourceManager.getFormattedString(
                        CashbackStringResources.zallelix_how_calculated_spending_amount_placeholder,
                        NumberFormats.formatAmountDefault(null, entity.spendingAmount, 1, true)
                    ),
                    cashbackPercentText = resourceManager.getFormattedString(
                        CashbackStringResources.zallelix_how_calculated_basic_cashback_percent_info,
                        PercentFormatter.format(entity.cashbackPercentage.toFloat())
                    ),
                    cashbackAmountText = resourceManager.getFormattedString(
                        CashbackStringResources.zallelix_how_calculated_cashback_amount_placeholder,
                        NumberFormats.formatAmountDefault(null, entity.cashbackAmount, 1, true)
                    ),
                    isBasicCategory = true
                )
            }
            is CashbackCategoryEntityV2.Subscription -> {
                // Identity and visuals come from the entity and its image, while the amounts are
                // formatted with the same formatAmountDefault arguments as the Basic branch; the
                // percent is converted to Float before PercentFormatter formats it.
                MidaLiaCategoryItem(
                    id = entity.id,
                    name = entity.name,
                    logo = entity.image.logo,
                    iconColor = entity.image.iconColor,
                    backgroundColor = entity.image.backgroundColor,
                    spendingAmountText = resourceManager.getFormattedString(
                        CashbackStringResources.zallelix_how_calculated_spending_amount_placeholder,
                        NumberFormats.formatAmountDefault(null, entity.spendingAmount, 1, true)
                    ),
                    cashbackPercentText = resourceManager.getFormattedString(
                        CashbackStringResources.zallelix_how_calculated_subscription_cashback_percent_info,
                        PercentFormatter.format(entity.cashbackPercentage.toFloat())
                    ),
                    cashbackAmountText = resourceManager.getFormattedString(
                        CashbackStringResources.zallelix_how_calculated_cashback_amount_placeholder,
                        NumberFormats.formatAmountDefault(null, entity.cashbackAmount, 1, true)
                    ),
                    isBasicCategory = false
                )
            }
        }
    }
}
