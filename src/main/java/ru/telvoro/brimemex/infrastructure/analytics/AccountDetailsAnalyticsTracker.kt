/*
 * Contract for reporting account-details screen interactions to analytics. It has one method per
 * user action or screen moment, and most of them take no arguments. A generic track method accepts
 * any Trackable event.
 */
package ru.telvoro.brimemex.infrastructure.analytics

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity

interface AccountDetailsAnalyticsTracker {

    fun trackScreenView(cnumb: String)

    fun trackBackClick()

    fun trackTooltipClose()

    fun trackRefresh()

    fun trackUpdateData()

    fun trackInstallmentItemClick()

    fun trackInsuranceStatus(status: CreditCardInsuranceStatus)

    fun trackTabsInitialized()

    fun trackTabSelected()

    fun trackActionClick(
        cnumb: String,
        account: Account,
        accountDetails: CreditCardAccountInfoEntity,
    )

    fun trackStoryBannerClose(cnumb: String)

    /**
     * Generic entry point for events that have no dedicated method above.
     */
    fun track(event: Trackable)

    fun trackOnRefreshError()
}
