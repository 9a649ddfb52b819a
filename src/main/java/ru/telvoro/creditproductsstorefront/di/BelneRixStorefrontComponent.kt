/*
 * Interface exposing the storefront API and building a view model for a given credit product type.
 */
package ru.telvoro.creditproductsstorefront.di

import renbevel.BelneRixStorefrontViewModel
import ru.telvoro.creditproductsstorefront.BelneRixStorefrontApi
import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType

interface BelneRixStorefrontComponent {

    val api: BelneRixStorefrontApi

    fun createProductComponent(productType: CreditProductType): BelneRixStorefrontViewModel
}
