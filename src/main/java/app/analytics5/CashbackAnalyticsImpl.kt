/*
 * Sends analytics events for two cashback screens. Each method packs its arguments into a map of
 * event properties and passes it, under a fixed event name, to the injected amplitudeActions.
 */
package app.analytics5

import ru.telvoro.melrinex.AmplitudeActions
import ru.telvoro.melrinex.infrastructure.analytics.CashbackAnalytics

class CashbackAnalyticsImpl(private val amplitudeActions: AmplitudeActions) : CashbackAnalytics {

    override fun trackCashbackScreen(
        lpc: List<*>?,
        gpc: List<*>?,
        isHasCurrentCashback: Boolean,
        isHasPreviousCashback: Boolean,
        entryPoint: String,
        isDfyAvailable: Boolean?,
        cashbackType: AccountType2,
    ) {
        // The value type is Any? so that lpc, gpc and dfy_available stay in the map as entries
        // with a null value when they are absent.
        val properties = mutableMapOf<String, Any?>(
            "entry_point" to entryPoint,
            "lpc" to lpc,
            "gpc" to gpc,
            "current_cashback_available" to isHasCurrentCashback,
            "previous_cashback_available" to isHasPreviousCashback,
            "dfy_available" to isDfyAvailable,
            "type" to cashbackType.type
        )
        // The cast is unchecked because of type erasure, so any null values reach sendEvent
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        amplitudeActions.sendEvent("Cashback_Info_Opened", properties as MutableMap<String, Any>)
    }

    override fun trackCashbackAction(
        cashbackAdvantagesType: CashbackType,
        lpcList: ArrayList<*>?,
        isSubscription: Boolean,
        conditionsCount: Int,
    ) {
        // LinkedHashMap keeps insertion order, so the properties go out in the order they are set
        // below.
        val properties: MutableMap<String, Any> = LinkedHashMap()
        // A null list is counted like an empty one.
        val lpcs = lpcList.orEmpty()

        // Exactly one lpc gives the CARD type. Zero or two or more give ACCOUNT. For example, a
        // null list has size 0 and so reports ACCOUNT.
        properties["entry_point"] = (if (lpcs.size == 1) AccountType2.CARD else AccountType2.ACCOUNT).type
        properties["type"] = cashbackAdvantagesType.type
        properties["card_count"] = lpcs.size
        // The list object itself is sent here, and it is an empty list when the argument was null.
        properties["lpc"] = lpcs
        properties["subscription_available"] = isSubscription
        properties["conditions_count"] = conditionsCount

        amplitudeActions.sendEvent("Cashback_Details_Open", properties);
    }
}
