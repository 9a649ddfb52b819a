/*
 * Opens the marketplace for an entry point, or builds an Intent for an entry point and a value.
 */
package ru.telvoro.plmarketplace

import android.content.Intent
import ru.telvoro.businessmodel.PersonalLoanEntryPoint

interface MarketplaceApi {
    fun openMarketplace(entryPoint: PersonalLoanEntryPoint)
    fun createIntent(entryPoint: PersonalLoanEntryPoint, value: String): Intent
}
