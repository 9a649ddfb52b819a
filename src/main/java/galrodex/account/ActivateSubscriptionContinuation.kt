/*
 * Asks activateUseCase to activate the subscription on the currently selected account, and opens a
 * success screen only if the result is true; the screen's title and next-payment text come from
 * resourceManager. A false result leaves the screen as it is. selectedAccount must already be set,
 * for example by loadSubscriptionAccounts, or requireNotNull throws IllegalArgumentException.
 */
package galrodex.account

import app.galrodex.GalroDexStrings

internal suspend fun SelectAccountViewModel.activateSubscription() {

    val result = activateUseCase.activateSubscription(
        subscriptionId = subscriptionId,
        accountNumber = requireNotNull(selectedAccount).accNumber
    )

    if (result) {
        val successParams = ru.telvoro.businessmodel.successscreen.SuccessScreenParams(
            content = ru.telvoro.businessmodel.successscreen.SuccessScreenParams.Content(
                title = resourceManager.getString(GalroDexStrings.galrodex_success_activate_title),
                mainComponent = ru.telvoro.businessmodel.successscreen.SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(),
                description = resourceManager.getString(GalroDexStrings.galrodex_success_next_payment_label)
            )
        )

        router.openSuccessScreen(successParams)
    }
}
