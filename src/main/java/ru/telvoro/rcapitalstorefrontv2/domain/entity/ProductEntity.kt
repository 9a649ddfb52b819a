/*
 * Holds a product record for kotlinx.serialization, with its type stored as a short lowercase code
 * and its sale points as a nested list. The two BigDecimal fields are contextual, so the Json
 * instance needs a BigDecimal serializer registered.
 */
package ru.telvoro.rcapitalstorefrontv2.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Serializable
data class ProductEntity(
    val id: String,
    val title: String,
    val subtitle: String,
    val type: ProductType,
    val investmentPeriod: Int,
    @Contextual val investAmountEquivalent: BigDecimal,
    @Contextual val profitPercent: BigDecimal,
    val riskLevel: Int,
    val returnType: String,
    val salePoints: List<SalespointEntity>,
    val qualificationStatus: String? = null,
) {
    /**
     * Each constant's SerialName equals its id, so the JSON value and id match.
     */
    enum class ProductType(val id: String) {
        @SerialName("tm") TM("tm"),
        @SerialName("iia") IIA("iia"),
        @SerialName("fund") FUND("fund"),
    }

    /**
     * Must stay serializable because the parent's salePoints list is serialized.
     */
    @Serializable
    data class SalespointEntity(
        val title: String,
        val icon: ViennaIconName
    )
}
