/*
 * Describes a product offer: texts, exactly three required features, image and tariff PDF links.
 */
package ru.telvoro.velbezo.domain.entity

data class ProductPropositionEntity(
    val code: ProductCodeEntity? = null,
    val title: String = "",
    val description: String = "",
    val feature1: ProductFeatureEntity,
    val feature2: ProductFeatureEntity,
    val feature3: ProductFeatureEntity,
    val imageUrl: String = "",
    val tariffPdfUrl: String = "",
    val hasMark: Boolean = false,
)
