/*
 * Each method reports one screen view, click or error and takes no arguments, so any context an
 * event needs has to come from state the implementation keeps. The only such input here is the
 * entry point.
 */
package ru.telvoro.cytelix.infrastructure.analytics

/**
 * SHS analytics: the funnel, defender and preview screens' events. setEntryPoint sets the entry
 * point that later events carry.
 */
interface AnalyticsEventHandler {
    /**
     * Call this before the track calls whose events should carry the entry point. The interface
     * itself enforces no order, so an event tracked earlier gets whatever entry point was set
     * before it.
     */
    fun setEntryPoint(entryPoint: String)

    fun trackFunnelStartView()

    fun trackFunnelNotClientError()

    fun trackFunnelSumView()

    fun trackFunnelNotSelfError()

    fun trackFunnelEmptySumError()

    fun trackFunnelConfirmView()

    fun trackFunnelDefenderFullError()

    fun trackFunnelSuccessView()

    fun trackFunnelError()

    fun trackDefenderConfirmView()

    fun trackDefenderDenyClick()

    fun trackDefenderAgreeClick()

    fun trackDefenderSuccessView()

    fun trackDefenderError()

    fun trackDefenderTransactionView()

    fun trackDefenderTransactionConfirmClick()

    fun trackDefenderTransactionDenyClick()

    fun trackDefenderTransactionFaqClick()

    fun trackPreviewView()

    fun trackPreviewStartClick()

    fun trackPreviewFaqClick()

    fun trackPreviewCancelClick()

    fun trackPreviewError()
}
