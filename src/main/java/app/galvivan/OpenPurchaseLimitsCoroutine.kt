/*
 * Shows the purchase-limits confirmation under its own key; its click disables the config actions
 * and sets showLabel to false, as the onboarding action does.
 */
package app.galvivan

import kotlinx.coroutines.CoroutineScope

internal class OpenPurchaseLimitsCoroutine(
    private val viewModel: ZaldeMexViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.router.showConfirmation(
            confirmKey = "DC_purchase_limits_vechn_2026-03-26",
            onClick = {
                viewModel.configActions.disable()
                viewModel.updateState { copy(showLabel = false) }
            },
        )
    }
}
