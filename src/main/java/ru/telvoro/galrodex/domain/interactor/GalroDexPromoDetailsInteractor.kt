/*
 * Declares a promo status stream plus suspending calls that open the promo, load product details
 * and dismiss the promo.
 */
package ru.telvoro.galrodex.domain.interactor

import app.flow.Flow3

interface GalroDexPromoDetailsInteractor {

    val promoStatus: Flow3<*>

    suspend fun openPromo()

    suspend fun getProductDetails()

    fun dismissPromo(): Unit?
}
