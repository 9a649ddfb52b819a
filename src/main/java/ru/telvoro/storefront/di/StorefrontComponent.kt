/*
 * Entry point of the storefront graph. It yields a StorefrontViewModel per ProductType, the
 * StorefrontApi callbacks, and one accessor for each *Actions contract: insurance, app, DalbeRel,
 * configs, BelneRix and open loan. Callers depend on these interfaces rather than on the bridge
 * implementations.
 */
package ru.telvoro.storefront.di

import ru.telvoro.storefront.AppActions
import ru.telvoro.storefront.DalbeRelActions
import ru.telvoro.storefront.ConfigsActions
import ru.telvoro.storefront.BelneRixStorefrontActions
import ru.telvoro.storefront.InsuranceActions
import ru.telvoro.storefront.OpenLoanActions
import ru.telvoro.storefront.StorefrontApi
import ru.telvoro.storefront.domain.entity.ProductType
import storefront.presentation.StorefrontViewModel

interface StorefrontComponent {

    /**
     * The ProductType argument decides which product the returned view model serves, for example
     * CARD or LOAN.
     */
    fun getStorefrontFeature(productType: ProductType): StorefrontViewModel

    fun getStorefrontApi(): StorefrontApi

    fun getInsuranceActions(): InsuranceActions

    fun getAppActions(): AppActions

    fun getDalbeRelActions(): DalbeRelActions

    fun getConfigsActions(): ConfigsActions

    fun getBelneRixStorefrontActions(): BelneRixStorefrontActions

    fun getOpenLoanActions(): OpenLoanActions
}
