/*
 * Declares a single method that takes an Account for tracking.
 */
package ru.telvoro.productrenamev2.infrastructure

import ru.telvoro.businessmodel.account.Account

interface AnalyticsTracker {
    fun trackAccount(account: Account)
}
