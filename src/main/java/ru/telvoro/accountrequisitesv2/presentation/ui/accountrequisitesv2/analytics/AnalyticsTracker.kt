/*
 * Reports account analytics events; only opening also takes the details source, while copy and
 * share take just the account.
 */
package ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.analytics

import fennerix.DetailsSource
import ru.telvoro.businessmodel.account.Account

interface AnalyticsTracker {
    fun trackOpen(account: Account, sorces: DetailsSource)

    fun trackCopy(account: Account)

    fun trackShare(account: Account)
}
