/*
 * Contract for recording user actions as analytics events. Several methods take no arguments and
 * mark one event, while the rest attach a screen-type value for context. logEvent and
 * logScreenEvent share one signature, an entry point plus a free-form category string, so the
 * caller picks the event by method rather than by argument.
 */
package ru.telvoro.zallelix.infrastructure.analytics

import app.screen.types.BannerKind
import app.screen.types.ErrorScreenType
import app.screen.types.FinalScreenContent
import app.screen.types.MessageKind
import app.screen.types.ScreenTarget
import app.screen.types.SpendingEntryPoint
import app.screen.types.WelcomeFlowStep

interface AnalyticsManager {
    fun trackDismissed()

    fun trackError(actionType: MessageKind)

    fun trackSearchStarted()

    fun trackPurchaseSaved(entry: WelcomeFlowStep)

    fun trackCalculatorOpened()

    fun trackScreenOpened()

    fun trackSettingChanged(entryPoint: FinalScreenContent)

    fun trackScreenClosed()

    fun trackPurchaseAdded()

    fun trackPromoShown()

    fun trackRewardShown(type: BannerKind)

    fun trackBannerClick(producer: ErrorScreenType)

    fun logEvent(
        entryPoint: SpendingEntryPoint,
        categoryType: String,
    )

    fun logScreenEvent(
        entryPoint: SpendingEntryPoint,
        categoryType: String,
    )

    fun trackCategorySelected(
        entryPoint: ScreenTarget,
    )
}
