/*
 * Entry point other features call to open a promotion by id and title.
 */
package ru.telvoro.promotions

interface PromotionsApi {

    fun openPromotion(promotionId: String, promotionTitle: String)
}
