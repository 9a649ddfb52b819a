/*
 * Serializable model of a diagram screen: an optional title, a list of items, each with a total
 * balance, currency and groups, and a map from a group type string to display properties. Every
 * field has a default, so decoding tolerates missing keys.
 */
package ru.telvoro.zenlator.domain.entity

import androidx.annotation.FloatRange
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.businessmodel.vienna.ViennaIconName
import java.math.BigDecimal

@Serializable
data class DiagramDetailsEntity(
    val screenTitle: String? = null,
    val groupTypeToProperty: Map<String, Property> = emptyMap(),
    val items: List<DiagramItem> = emptyList(),
) {
    @Serializable
    data class DiagramItem(
        val name: String = "",
        @Contextual
        val totalBalance: BigDecimal = BigDecimal.ZERO,
        val currencyCode: String = "",
        val groups: List<Group> = emptyList(),
    ) {
        /**
         * percentOfTotal defaults to null while percentOfBiggest defaults to 0f, so an absent
         * share of total stays distinguishable from zero.
         */
        @Serializable
        data class Group(
            val type: String = "",
            val name: String = "",
            @Contextual
            val balance: BigDecimal = BigDecimal.ZERO,
            val percentOfTotal: PercentOfTotal? = null,
            @FloatRange
            val percentOfBiggest: Float = 0f,
            val currencyCode: String = "",
        ) {
            /**
             * Holds the numeric share alongside ready-made display text; the two are stored
             * independently.
             */
            @Serializable
            data class PercentOfTotal(
                @FloatRange
                val relativeValue: Float = 0f,
                val displayValue: String = "",
            )
        }
    }

    @Serializable
    data class Property(
        val color: ViennaColorName = ViennaColorName(""),
        val icon: ViennaIconName = ViennaIconName(""),
        val iconColor: ViennaColorName = ViennaColorName(""),
    )
}
