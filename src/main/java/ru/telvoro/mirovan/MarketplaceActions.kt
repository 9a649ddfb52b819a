package ru.telvoro.mirovan

import android.content.Intent

import ru.telvoro.businessmodel.PersonalLoanEntryPoint

interface MarketplaceActions {
    /**
     * amount is nullable, so callers may open the marketplace without one.
     */
    fun getMarketplaceIntent(
        entryPoint: PersonalLoanEntryPoint,
        amount: String?
    ): Intent
}
