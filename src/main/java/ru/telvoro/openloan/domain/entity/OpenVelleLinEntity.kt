/*
 * Sealed contract for loan product entities: a product code, display texts, image URL, three
 * features, optional terms, advantages and a special-mark flag.
 */
package ru.telvoro.openloan.domain.entity

sealed interface OpenVelleLinEntity {

    /**
     * Its gpc and lpc values drive the isSecuredLoan and isMarketplace checks.
     */
    val code: ProductEntity
    val title: String
    val description: String
    val imageUrl: String
    val feature1: ProductFeatureEntity
    val feature2: ProductFeatureEntity
    val feature3: ProductFeatureEntity
    val terms: List<OpenLoanTermEntity>?
    val advantages: List<ProductAdvantageEntity>
    val hasSpecialMark: Boolean
    val fullDescription: String?
}
