/*
 * Sends analytics events for the account details screen, each track method pairing a fixed event
 * name with a parameter map. Most maps come from buildAccountParams, which reads the account and
 * the cashback toggle on every call. trackNavigation takes its timing from the screen timer
 * tracker, while trackEntryPoint times from the token cache's refresh moment and uses the shared
 * session event map as a sent flag. Apart from that flag, the methods keep no state and can be
 * called in any order.
 */
package accountdetails

import ru.telvoro.accountdetailsv2.AmplitudeActions
import ru.telvoro.accountdetailsv2.FeatureTogglesActions
import ru.telvoro.accountdetailsv2.infrastructure.analytics.AccountDetailsAnalyticsTracker
import ru.telvoro.accountdetailsv2.infrastructure.analytics.AccountDetailsScreenTimerTracker
import ru.telvoro.businessmodel.account.Account
import app.service.TokenCache
import sessionevents.SessionEvents

/**
 * Аналитика экрана деталей счета с поддержкой фича-тогглов
 */
class AccountDetailsAnalyticsTrackerImpl(
    private val amplitudeActions: AmplitudeActions,
    private val featureTogglesActions: FeatureTogglesActions,
    private val sessionManager: TokenCache,
    private val timerTracker: AccountDetailsScreenTimerTracker,
    private val sessionCache: SessionEvents
) : AccountDetailsAnalyticsTracker {

    override fun trackOpen(account: Account) {
        // Kotlin map plus keeps every base entry and adds entry_point, so this event carries four
        // parameters; on a duplicate key the right-hand value would win.
        amplitudeActions.sendEvent("Account_tariffs_click", buildAccountParams(account) + mapOf("entry_point" to "account"))
    }

    override fun trackClose(account: Account) {
        amplitudeActions.sendEvent("Account_Info_Rename", buildAccountParams(account))
    }

    override fun trackNavigation(featureType: FeatureType, entryPoint: TabType) {
        // Unlike the account events this one carries no currency or design, only the timer's
        // elapsed time and the two enum values.
        amplitudeActions.sendEvent("PJT_Product_Detail_Click", mapOf(
            "time_ms" to timerTracker.getElapsedTime(),
            "product_type" to "account",
            "feature_type" to featureType.value,
            "entry_point" to entryPoint.value
        ))
    }

    override fun trackCardClick(account: Account) {
        amplitudeActions.sendEvent("Account_Closing_Start", buildAccountParams(account))
    }

    override fun trackButtonClick(entryPoint: String, account: Account) {
        // entry_point is whatever string the caller passes, and card_count is the size of the
        // account's card list, so an account with no cards reports 0.
        amplitudeActions.sendEvent("Account_view", buildAccountParams(account) + mapOf(
            "entry_point" to entryPoint,
            "card_count" to account.cards.size
        ))
    }

    override fun trackRequisitesClick(account: Account) {
        amplitudeActions.sendEvent("Account_Replenish_click", buildAccountParams(account))
    }

    override fun trackBackClick() {
        // No account is involved, so only the fixed entry_point is sent.
        amplitudeActions.sendEvent("view_arrestbanner", mapOf("entry_point" to "account"))
    }

    override fun trackMilesClick(account: Account) {
        // Built by hand rather than through buildAccountParams: there is no currency, and a screen
        // parameter is added.
        val additionalParams = mapOf(
            "account_type" to account.typeId.name.lowercase(),
            "screen" to "account",
            "account_design" to if (featureTogglesActions.isCashbackEnabled()) "4.1" else "3.1"
        )
        amplitudeActions.sendEvent("Miles_banner_view", additionalParams)
    }

    override fun trackTariffsClick(account: Account) {
        amplitudeActions.sendEvent("Account_Transfer_Click", buildAccountParams(account))
    }

    override fun trackArrestWarning(account: Account) {
        amplitudeActions.sendEvent("Account_Payment_click", buildAccountParams(account))
    }

    override fun trackAddCard(account: Account) {
        // Carries only currency and design, with no account_type; the currency falls back to an
        // empty string in the same way as buildAccountParams.
        amplitudeActions.sendEvent("Account_Miles_Click", mapOf(
            "currency" to (account.currency?.shortName ?: "").toString(),
            "account_design" to if (featureTogglesActions.isCashbackEnabled()) "4.1" else "3.1"
        ))
    }

    override fun trackEntryPoint(entryPoint: TabType) {
        // The open event is sent only once per session
        if (!sessionCache.sentEvents.getOrDefault("PJT_Product_Detail_Open", false)) {
            // time_ms is now minus refreshedAt, so a refresh at 1000 ms read at 4000 ms gives
            // 3000; an invalid session or a refreshedAt of zero or less sends 0.
            amplitudeActions.sendEvent("PJT_Product_Detail_Open", mapOf(
                "time_ms" to if (sessionManager.valid && sessionManager.refreshedAt > 0)
                    System.currentTimeMillis() - sessionManager.refreshedAt else 0L,
                "product_type" to "account",
                "entry_point" to entryPoint.value
            ))
            // The flag is set only after sendEvent returns, so if sending throws, the next call
            // tries again.
            sessionCache.sentEvents["PJT_Product_Detail_Open"] = true
        }
    }

    override fun trackPullToRefresh(account: Account) {
        amplitudeActions.sendEvent("Account_EvlaRen", buildAccountParams(account))
    }

    override fun trackRefresh(account: Account) {
        amplitudeActions.sendEvent("Account_Info_Statements", buildAccountParams(account))
    }

    override fun trackMainAction(account: Account) {
        amplitudeActions.sendEvent("Account_Exchange_Click", buildAccountParams(account))
    }

    /**
     * Строит параметры ивентов аналитики на основании данных из аккаунта
     */
    fun buildAccountParams(account: Account): Map<String, Any> {
        // A null currency or short name becomes an empty string, a type name such as SAVINGS
        // becomes savings, and the design is 4.1 when the cashback toggle is on and 3.1 otherwise.
        return mapOf(
            "currency" to (account.currency?.shortName ?: "").toString(),
            "account_type" to account.typeId.name.lowercase(),
            "account_design" to if (featureTogglesActions.isCashbackEnabled()) "4.1" else "3.1"
        )
    }
}
