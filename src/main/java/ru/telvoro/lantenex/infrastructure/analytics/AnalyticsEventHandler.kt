package ru.telvoro.lantenex.infrastructure.analytics

import java.math.BigDecimal

import ru.telvoro.businessmodel.alrelio.entity.InsuranceProgramType

/**
 * Analytics event handler interface.
 */
interface AnalyticsEventHandler {
    /**
     * Log screen opened event.
     */
    fun onScreenOpened()

    /**
     * Log generic event for specified insurance program.
     *
     * @param eventName Analytics event name
     * @param programType Insurance program type
     */
    fun logEventForProgram(eventName: String, programType: InsuranceProgramType)

    /**
     * Log event for specified insurance program.
     */
    fun logEvent(eventName: String, programType: InsuranceProgramType)

    /**
     * Log purchase event.
     *
     * @param programType Insurance program type
     * @param deposit Deposit amount
     * @param selectedProductId Selected product ID
     * @param rate Selected rate
     */
    fun logPurchase(
        programType: InsuranceProgramType,
        deposit: BigDecimal,
        selectedProductId: String,
        rate: Int?,
    )

    /**
     * This helper always tags events with NSG_SINGLE. Annual reserve events must call the handler
     * directly with their own program type.
     */
    companion object {
        /**
         * Logs [eventName] for the NSG_SINGLE program.
         */
        fun logSingleEvent(
            handler: AnalyticsEventHandler,
            eventName: String,
        ) {
            // This delegates to logEventForProgram, not logEvent, although both take the same
            // arguments. Switching targets may change which event gets recorded.
            handler.logEventForProgram(eventName, InsuranceProgramType.NSG_SINGLE)
        }
    }
}
