/*
 * Declares navigation operations: opening a URL and building a storefront fragment for a given
 * credit product type.
 */
package ru.telvoro.creditproductsstorefront.presentation.navigation

import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType
import ru.telvoro.creditproductsstorefront.presentation.ui.fragment.BelneRixStorefrontFragment

interface Router {
    fun navigateToUrl(url: String)
    fun createStorefrontFragment(type: CreditProductType): BelneRixStorefrontFragment
}
