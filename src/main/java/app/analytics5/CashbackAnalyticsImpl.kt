package app.analytics5

import ru.telvoro.melrinex.AmplitudeActions
import ru.telvoro.melrinex.infrastructure.analytics.CashbackAnalytics

class CashbackAnalyticsImpl(private val amplitudeActions: AmplitudeActions) : CashbackAnalytics {

    override fun trackCashbackScreen(
        lpc: List<String>,
        gpc: List<String>,
        isHasCurrentCashback: Boolean,
        isHasPreviousCashback: Boolean,
        entryPoint: String,
        isDfyAvailable: Boolean?,
        cashbackType: AccountType,
    ) {
        // dfy_available can be null, and the null goes into the map unchanged. lpc and gpc go in
        // as lists.
        val properties = mapOf(
            "entry_point" to entryPoint,
            "lpc" to lpc,
            "gpc" to gpc,
            "current_cashback_available" to isHasCurrentCashback,
            "previous_cashback_available" to isHasPreviousCashback,
            "dfy_available" to isDfyAvailable,
            "type" to cashbackType.type
        )
        amplitudeActions.sendEvent("Cashback_Info_Opened", properties)
    }

    override fun trackCashbackAction(
        cashbackAdvantagesType: CashbackType,
        lpcList: ArrayList<String>,
        isSubscription: Boolean,
        conditionsCount: Int,
    ) {
        // LinkedHashMap keeps the properties in insertion order. Values are non-null, so every key
        // below is always sent.
        val properties: MutableMap<String, Any> = LinkedHashMap()

        // Exactly one card number counts as the card entry point. Anything else, including an
        // empty list or three entries, counts as account.
        properties["entry_point"] = (if (lpcList.size == 1) AccountType.CARD else AccountType.ACCOUNT).type
        properties["type"] = cashbackAdvantagesType.type
        // card_count comes from the same list as entry_point, so a count of 1 always pairs with
        // the card type.
        properties["card_count"] = lpcList.size
        properties["lpc"] = lpcList
        properties["subscription_available"] = isSubscription
        properties["conditions_count"] = conditionsCount

        amplitudeActions.sendEvent("Cashback_Details_Open", properties);
    }
}
