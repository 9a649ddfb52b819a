package ru.telvoro.mirovan

import android.content.Intent

import ru.telvoro.businessmodel.PersonalLoanEntryPoint

interface MarketplaceActions {
    /**
     * The application id is handed on to the marketplace navigator with the entry point.
     */
    fun createMarketplaceIntent(
        entryPoint: PersonalLoanEntryPoint,
        applicationId: String
    ): Intent
}
