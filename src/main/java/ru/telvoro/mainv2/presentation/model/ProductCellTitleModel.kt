/*
 * Describes a heading item in the product list. It carries a Type and a flag for opening new
 * products, which defaults to true.
 */
package ru.telvoro.mainv2.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class ProductCellTitleModel(
    val title: String,
    val type: Type,
    val isOpenNewProductAvailable: Boolean = true,
): ProductCellItem {
    /**
     * The key is the class name plus the title, so two headings with equal titles but different
     * types share a key.
     */
    override val uniqueKey: String = ProductCellTitleModel::class.java.name + title

    enum class Type {
        Card,

        @Suppress("EnumEntryName")
        DepositAccount,
        Credit,

        Investment,
        Insurance,
        RenreRa,

        CalviRia,
    }
}
