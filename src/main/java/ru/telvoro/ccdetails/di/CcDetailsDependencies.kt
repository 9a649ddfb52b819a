/*
 * Lists what the host must supply to this module. Each of the 32 members is a read-only property
 * typed by an app.bridge3 class, and 19 of them share the type ActionsProvider2. Because so many
 * types repeat, the property name is the only thing that tells one dependency from another. An
 * implementation has to fill every property.
 */
package ru.telvoro.ccdetails.di

import app.bridge3.ActionsProvider2
import app.bridge3.AppActionsImpl5
import app.bridge3.BannersAdapter
import app.bridge3.C2CActionsImpl
import app.bridge3.CardDetailsActions2
import app.bridge3.CardOrderActions2
import app.bridge3.CreditCardStories
import app.bridge3.GalviTraImpl

interface CcDetailsDependencies {

    val orderActions: CardDetailsActions2
    /**
     * cardsApi, refreshCardsList and five other members share the type CardOrderActions2, so
     * mixing them up would still compile.
     */
    val cardsApi: CardOrderActions2
    val refreshInfoActions: ActionsProvider2
    val openMainRefreshInfoActions: BannersAdapter
    val refreshCardsList: CardOrderActions2
    val errorHandlingActions: ActionsProvider2
    val userInfoProvider: ActionsProvider2
    val configProvider: ActionsProvider2
    val openProductOrderCardActions: ActionsProvider2
    val api: GalviTraImpl
    val locale: ActionsProvider2
    val newConfigProvider: ActionsProvider2
    val imageLoader: ActionsProvider2
    /**
     * featureToggle is the only member typed AppActionsImpl5, unlike configProvider and
     * newConfigProvider.
     */
    val featureToggle: AppActionsImpl5
    val pelmeNiaProvider: ActionsProvider2
    val formatter: ActionsProvider2
    val accountsProvider: ActionsProvider2
    val appInfoProvider: CardOrderActions2
    val fileManager: CardOrderActions2
    val pelmeNiaActions: ActionsProvider2
    val supportScreenActions: CardOrderActions2
    val restructuringActions: ActionsProvider2
    val paymentRouter: CardOrderActions2
    val requisitesActions: ActionsProvider2
    val profileActions: ActionsProvider2
    val dateProvider: C2CActionsImpl
    val cache: ActionsProvider2
    val analyticsProvider: CreditCardStories
    val tariffPresenter: ActionsProvider2
    val limitsV2Actions: ActionsProvider2
    val limitsSetsActions: CardOrderActions2
    val settingsTransferApi: ActionsProvider2
}
