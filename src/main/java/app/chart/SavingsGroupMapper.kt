/*
 * Maps a savings product group entity to its screen model. It formats the group total with the
 * currency symbol and drops hidden items. Each remaining item becomes a product cell with an icon
 * resource, a balance, a header, an optional rate badge and an optional income badge. All amounts
 * go through the same formatter with two decimal places.
 */
package app.chart

import app.decimal.isNegative
import app.decimal.isPositive
import app.resources8.ViennaIconIds
import theme.ColorTokens
import kotlin.math.abs
import productcell.model.BadgeModel
import productcell.model.DefaultColor
import productcell.model.ProductCellContainerModel
import productcell.model.ProductCellModel
import productcell.model.StaticColor
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableResName
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.zenlator.domain.entity.SavingsProductGroupEntity
import ru.telvoro.zenlator.presentation.mapper.ZenlaTorGroupModelMapper
import ru.telvoro.zenlator.presentation.model.SavingProductCellId
import ru.telvoro.zenlator.presentation.model.SavingsProductGroupModel
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.TextHelpers

internal class SavingsGroupMapper internal constructor(private val resources: ResourceManager) :
    ZenlaTorGroupModelMapper {

    override fun map(from: SavingsProductGroupEntity): SavingsProductGroupModel = from.run {
        val totalText =
            NumberFormats.formatAmountDefault(
                TextHelpers.nonNullString(Currency.Name.getCurrencySymbolById(currencyCode)),
                totalBalance,
                2,
                false
            )

        SavingsProductGroupModel(
            type = groupType,
            totalText = totalText,
            name = name,
            items = items
                .filter { it.isHidden.not() }
                .map { item ->
                    val cellType = SavingProductCellId(
                        itemId = item.id,
                        type = item.type
                    )
                    // Resolves the icon resource identifier from the item's icon name through the
                    // injected ResourceManager.
                    val bankCode = resources.getIdentifier(ViennaIconIds.vienna_icon_logo, item.iconName.getDrawableResName())
                    val balanceText =
                        NumberFormats.formatAmountDefault(
                            TextHelpers.nonNullString(Currency.Name.getCurrencySymbolById(item.currencyCode)),
                            item.balance,
                            2,
                            false
                        )
                    // When additionalName is present, it is appended after a single space.
                    val header = item.name + TextHelpers.nonNullString(item.additionalName?.let { " $it" })

                    // Бейдж дохода: знак и цвет зависят от знака суммы, стрелка и процент от знака процента
                    val additionalBadge = item.income?.let { income ->
                        val (incomeSum, incomePercent) = income
                        val isPositive = incomeSum.isPositive()
                        val isNegative = incomeSum.isNegative()

                        // A zero sum gets no sign and the default color.
                        val sign = if (isPositive) "+ " else if (isNegative) "- " else ""
                        val color = if (isPositive) StaticColor(ColorTokens.incomePositive)
                        else if (isNegative) StaticColor(ColorTokens.incomeNegative)
                        else DefaultColor
                        // The absolute value is formatted because the sign is added separately.
                        // For example, -150 becomes "- " followed by the formatted 150.
                        val sumText = sign +
                            NumberFormats.formatAmountDefault(
                                TextHelpers.nonNullString(Currency.Name.getCurrencySymbolById(item.currencyCode)),
                                incomeSum.abs(),
                                2,
                                false
                            )
                        // The arrow follows the sign of the percent, not of the sum. A zero or
                        // missing percent gives no icon.
                        val icon = incomePercent?.toDouble()?.let {
                            when {
                                it > 0.0 -> ViennaIconIds.vienna_icon_outarrow
                                it < 0.0 -> ViennaIconIds.vienna_icon_in_right_bot_arrow
                                else -> null
                            }
                        }
                        val percentText = TextHelpers.nonNullString(
                            incomePercent?.toDouble()?.let {
                                // For example, -2.5 becomes the formatted 2.5 followed by "%". A
                                // zero percent gives an empty text.
                                if (it != 0.0) NumberFormats.formatDouble(abs(it)) + "%" else ""
                            }
                        )

                        BadgeModel(
                            color = color,
                            title = sumText,
                            icon = icon,
                            text = percentText
                        )
                    }
                    // The rate badge list is null, not empty, when the item has no rateValue.
                    val badges = item.rateValue?.let {
                        listOf(
                            BadgeModel(
                                color = DefaultColor,
                                text = it
                            )
                        )
                    }
                    val productCell = ProductCellModel(
                        bankCode = bankCode,
                        currencyHeader = balanceText,
                        header = header,
                        subtitle = "",
                        badges = badges,
                        additionalBadge = additionalBadge,
                    )
                    ProductCellContainerModel(
                        type = cellType,
                        model = productCell
                    )
                },
        )
    }

}
