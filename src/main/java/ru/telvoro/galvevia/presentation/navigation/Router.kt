/*
 * Navigation callbacks that open a credit card product, either its details or a given URL.
 */
package ru.telvoro.galvevia.presentation.navigation

import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity

interface Router {

    fun openProductDetails(product: CreditCardProductEntity)

    fun openProductWithUrl(product: CreditCardProductEntity, url: String)

}
