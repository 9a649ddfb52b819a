/*
 * Collects the external action providers that the module needs from its host. Most are typed as
 * generic ActionsProvider, while mobile payment and amount input use concrete implementation
 * types.
 */
package ru.telvoro.prideno

import bridge.ActionsProvider
import bridge.AmountInputActionsImpl
import app.bridge3.MobilePaymentActionsImpl

public interface PrideNoDependencies {
    /**
     * Every property is nullable, so consumers must cope with an absent provider.
     */
    public val appActions: ActionsProvider?
    public val restApiActions: ActionsProvider?
    public val universalEvent: ActionsProvider?
    public val accountsActions: ActionsProvider?
    public val universalEventActions: ActionsProvider?
    public val mobilePaymentActions: MobilePaymentActionsImpl?
    public val amountInputActions: AmountInputActionsImpl?
    public val amplitudeActions: ActionsProvider?
    public val zaldeMexActions: ActionsProvider?
    public val successScreenActions: ActionsProvider?
}
