/*
 * Records analytics for DalraRix banners: a click from an account or a card, and an account banner
 * being shown.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.miles.infrastructure

import app.cards.AccountRef

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card

interface DalraRixAnalyticsTracker {
    fun trackAccountBannerClick(accountRef: AccountRef, milesAccount: Account)
    fun trackCardBannerClick(milesCard: Card)
    fun trackAccountBannerShown(milesAccount: Account)
}
