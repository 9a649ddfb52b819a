/*
 * Converts product entities one for one into display models. Most fields are copied, and the
 * profit icon, color and sign are derived from profitPercent.
 */
package storefront.mapper

import app.resources8.ViennaIconIds

import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductEntity
import ru.telvoro.rcapitalstorefrontv2.presentation.mapper.ProductsMapper
import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel

import app.ui.helpers3.isNegative
import numbers.isPositive

class ProductsEntityMapper2 : ProductsMapper {

    override fun map(from: List<ProductEntity>): List<ProductModel> {
        return from.map {
            val title = it.title
            val subtitle = it.subtitle
            val riskLevel = ProductModel.RiskLevel(it.riskLevel)
            val profitPercent = it.profitPercent
            // The three when blocks test profitPercent the same way. A value for which
            // isPositive() holds, such as 5.2, gets the outward arrow, the success color and "+".
            // One for which isNegative() holds, such as -3, gets the inward arrow, the error color
            // and "-". A value matching neither gets no icon, the primary color and an empty sign.
            val icon = when {
                profitPercent.isPositive() -> ViennaIconIds.vienna_icon_outarrow
                profitPercent.isNegative() -> ViennaIconIds.vienna_icon_in_right_bot_arrow
                else -> null
            }
            val color = when {
                profitPercent.isPositive() -> ViennaColorName("TextAndIcons.success")
                profitPercent.isNegative() -> ViennaColorName("TextAndIcons.error")
                else -> ViennaColorName("TextAndIcons.primary")
            }
            val sign = when {
                profitPercent.isPositive() -> "+"
                profitPercent.isNegative() -> "-"
                else -> ""
            }
            // profitPercent is passed on unchanged next to its sign, and the risk level is the
            // entity value wrapped in ProductModel.RiskLevel.
            ProductModel(
                id = it.id,
                title = title,
                subtitle = subtitle,
                riskLevel = riskLevel,
                profitIcon = icon,
                profitColor = color,
                profitSign = sign,
                profitPercent = profitPercent,
                salePoints = it.salePoints,
                qualificationStatus  = it.qualificationStatus,
                type = it.type,
                returnType = it.returnType,
                investAmountEquivalent = it.investAmountEquivalent,
                investmentPeriod = it.investmentPeriod
            )
        }
    }
}
