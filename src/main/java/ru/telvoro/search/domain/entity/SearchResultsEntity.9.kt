package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

/**
 * Under default Json settings every key must be present; elements and pagingKey may be null but
 * not absent.
 */
@Serializable
data class SearchResultsEntity(
    val searchType: String,
    val elements: List<ElementEntity>?,
    val pagingKey: String?,
) {
    // Категория поставщика
    @Serializable
    data class PaymentProviderCategoryEntity(
        val id: Int,
        val name: String,
    )

    // Поставщик
    @Serializable
    data class PaymentProviderElementEntity(
        val name: String,
        val inn: String,
        val category: PaymentProviderCategoryEntity,
        val link: String?,
        val icon: IconEntity?,
    ) : ElementEntity
}
