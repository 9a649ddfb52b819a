/*
 * Sends account-closing analytics events through amplitudeActions, merging each event's own
 * parameters with default parameters built from the last account given to trackAccount. Each track
 * method maps to one fixed event name, and the two card methods derive a "route" parameter through
 * createRouteParams. Events sent before trackAccount carry only their own parameters.
 */
package accountclose3

import ru.telvoro.accountclose.AmplitudeActions
import ru.telvoro.accountclose.domain.entity.RoutingType
import ru.telvoro.accountclose.domain.interactor.CreateDefaultAnalyticParamsInteractor
import ru.telvoro.accountclose.infrastructure.AnalyticsEventHandler
import ru.telvoro.businessmodel.account.Account

class AccountClosingAnalyticsHandler(
    private val amplitudeActions: AmplitudeActions,
    private val createDefaultAnalyticParamsInteractor: CreateDefaultAnalyticParamsInteractor,
) : AnalyticsEventHandler {

    /**
     * Shared by every later event; it stays null until trackAccount, and a newer account replaces
     * the older one.
     */
    private var account: Account? = null

    override fun trackScreenOpened() {
        sendEvent("Account_Closing_Error", mapOf("type" to "closing"))
    }
    override fun trackAccount(account: Account) {
        this.account = account
    }

    override fun trackCardsWithRoute(
        attachedCards: List<Long>?,
        routingType: RoutingType?,
    ) {
        sendEvent(
            eventName = "Account_Closing_Form_Success",
            params = createRouteParams(attachedCards, routingType)
        )
    }

    override fun trackRoute(type: RoutingType?) {
        // The value is the RoutingType object itself (or null), not a string as in the route
        // parameters.
        sendEvent(
            eventName = "Account_Closing_Issue",
            params = mapOf("issue_type" to type)
        )
    }

    override fun trackClosingCards(
        activeCards: List<Long>?,
        routingType: RoutingType?,
    ) {
        sendEvent(
            eventName = "Account_Closing_Form_Confirm",
            params = createRouteParams(activeCards, routingType)
        )
    }

    override fun sendEvent(eventName: String, params: Map<String, Any?>) {
        // With no account the default parameters are an empty map. In params + accountParams the
        // account values overwrite any event parameter with the same key.
        val accountParams = account?.let { acc ->
            createDefaultAnalyticParamsInteractor.createAnalyticParams(acc)
        }.orEmpty()

        amplitudeActions.sendEvent(
            eventName = eventName,
            eventParams = params + accountParams
        )
    }

    companion object {

        /**
         * Example: GoCloseCards with one card gives route GoCloseCards_OneCard; with null, zero or
         * two cards it gives GoCloseCards_SeveralCards. A null or other routing type gives an
         * empty map.
         */
        fun createRouteParams(
            cards: List<Long>?,
            routingType: RoutingType?,
        ): Map<String, String> {
            return buildMap {
                when (routingType) {
                    RoutingType.GoCloseCards -> if (cards?.size == 1) {
                        put("route", "GoCloseCards_OneCard")
                    } else {
                        put("route", "GoCloseCards_SeveralCards")
                    }
                    RoutingType.ScheduleClose -> put("route", "ScheduleClose")
                    else -> {
                    }
                }
            }
        }
    }
}
