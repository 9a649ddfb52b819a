/*
 * Converts a SyleFenDecisionDto into the domain SyleFenDecision. A blank expiry date becomes null,
 * and recommendations keep only their description. Products are filtered down to the two known
 * types.
 */
package app.sylefen.mapper

import java.text.SimpleDateFormat
import java.util.Locale

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sylefen.data.network.dto.SyleFenDecisionDto
import ru.telvoro.sylefen.data.network.dto.ProductTypeDto
import ru.telvoro.sylefen.domain.entity.SyleFenDecision
import ru.telvoro.sylefen.domain.entity.SyleFenProducts
import ru.telvoro.sylefen.domain.entity.SyleFenRecommendations
import ru.telvoro.sylefen.domain.entity.ProductType
import ru.telvoro.uiext.parseDateOrNull

/**
 * Turns a SyleFenDecisionDto into a SyleFenDecision. Any other argument type makes the cast
 * throw ClassCastException.
 */
class SyleFenDecisionMapper : CoreMapper<Any, Any> {

    /**
     * The pattern reads dates such as 2024-03-15. The locale is read once, when the mapper is
     * built.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun map(from: Any): Any {
        // The unchecked cast is the only type check on the argument.
        val dto = from as SyleFenDecisionDto

        // A null or blank expiredDate skips parsing and yields null. Only non-blank text is handed
        // to parseDateOrNull.
        return SyleFenDecision(
            expiredDate = if (dto.expiredDate.isNullOrBlank()) null else dto.expiredDate.parseDateOrNull(dateFormat),
            score = dto.score,
            recommendations = dto.recommendations.map { recommendation ->
                SyleFenRecommendations(
                    description = recommendation.description
                )
            },
            // Products of unknown or missing type are skipped
            products = dto.products.mapNotNull { product ->
                when (product.productType) {
                    // Each known DTO type maps to the domain ProductType of the same name. For
                    // example, products typed CREDIT_CARD, null and PERSONAL_LOAN give a two-item
                    // list.
                    ProductTypeDto.CREDIT_CARD -> SyleFenProducts(
                        productType = ProductType.CREDIT_CARD
                    )

                    ProductTypeDto.PERSONAL_LOAN -> SyleFenProducts(
                        productType = ProductType.PERSONAL_LOAN
                    )

                    else -> null
                }
            }
        )
    }
}
