package ru.telvoro.zallelix.infrastructure.analytics

import app.screen.types.BannerKind
import app.screen.types.ErrorScreenType
import app.screen.types.FinalScreenContent
import app.screen.types.MessageKind
import app.screen.types.ScreenTarget
import app.screen.types.SpendingEntryPoint
import app.screen.types.WelcomeFlowStep

/**
 * Calculator analytics; each method records one event with only the arguments it is given.
 */
interface AnalyticsManager {
    fun trackBannerShown(kind: BannerKind, name: String)

    fun trackCalculatorOpened()

    fun trackPromoShown()

    fun trackSearchStarted()

    fun trackFinalScreenShown(content: FinalScreenContent)

    fun trackSpendingOpened(entryPoint: SpendingEntryPoint)

    /**
     * Takes the same kind and name arguments as trackBannerShown.
     */
    fun trackBannerClick(kind: BannerKind, name: String)

    fun trackDismissed()

    fun trackErrorShown(type: ErrorScreenType)

    fun trackAboutCashbackOpened()

    fun trackAddPurchaseOpened()

    fun trackScreenOpened(target: ScreenTarget)

    fun trackMessageShown(kind: MessageKind)

    fun trackSettingsOpened()

    fun trackWelcomeFlowStep(step: WelcomeFlowStep)
}
