/*
 * Holds a group of savings products, with its total balance and currency, and nested item records
 * decoded with kotlinx.serialization. Every property has a default, so fields missing from the
 * input decode as empty strings, zero, false or null. The BigDecimal fields are contextual, so
 * decoding needs a BigDecimal serializer registered in the serializers module.
 */
package ru.telvoro.zenlator.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconShortName

@Serializable
data class SavingsProductGroupEntity(
    val groupType: String = "",
    @Contextual val totalBalance: BigDecimal = BigDecimal.ZERO,
    val currencyCode: String = "",
    val name: String = "",
    val combinedGroupName: String = "",
    val items: List<Item> = emptyList(),
    val isHidden: Boolean = false,
    val isCombinedForFilter: Boolean = false,
) {
    /**
     * The item's description travels under the serialized key "subName", not under its property
     * name.
     */
    @Serializable
    data class Item(
        val id: String = "",
        val name: String = "",
        @SerialName("subName")
        val description: String = "",
        val currencyCode: String = "",
        @Contextual val balance: BigDecimal = BigDecimal.ZERO,
        val iconName: ViennaIconShortName = ViennaIconShortName(""),
        val type: ProductItemType = ProductItemType.UNKNOWN,
        val income: SavingProductIncomeEntity? = null,
        val rateValue: String? = null,
        val additionalName: String? = null,
        val isHidden: Boolean = false,
    )
}
