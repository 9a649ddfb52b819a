/*
 * Lets one suspend invoke stand in for several call targets, chosen by kind. The receiver is cast
 * to the type its kind needs, so a receiver that does not match its kind fails with
 * ClassCastException.
 */
package app.payments.flow

import app.logging3.LoggerDelegate
import registry.ChannelRegistry
import transfers.autotest.mock.TransfersMockComponent
import app.lanrevan.LanreVanCandidate

// Adapted function references, dispatched by kind
class PaymentFlowAdapter(private val kind: Int, private val receiver: Any) {
    /**
     * Registry receivers always get kind 2, which adds p1 to the registry as a candidate.
     */
    constructor(channelRegistry: ChannelRegistry) : this(2, channelRegistry)

    /**
     * Kinds 0 and 1 ignore p1 and call the mock API while demo mode is enabled, otherwise the real
     * one.
     */
    suspend operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { val r = receiver as TransfersMockComponent
               (if (r.demoMode.isEnabled()) r.restApiMock else r.restApi).getPaymentOnlineTypesV2(null) }
        1 -> { val r = receiver as TransfersMockComponent
               (if (r.demoMode.isEnabled()) r.restApiMock else r.restApi).getPaymentCategoriesV3(null) }
        2 -> { (receiver as ChannelRegistry).add(p1 as LanreVanCandidate)
               Unit }
        3 -> { (receiver as LoggerDelegate).logError("", p1 as Throwable)
               Unit }
        else -> { (receiver as LoggerDelegate).logError("", p1 as Throwable)
                  Unit }
    }
}
