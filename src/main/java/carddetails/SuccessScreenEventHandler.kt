/*
 * Only a closed success screen triggers a balance check with the given amount, and other events
 * are ignored.
 */
package carddetails

import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent

internal suspend fun CardDetailsViewModel.handleSuccessScreenEvent(event: SuccessScreenEvent, amount: Double) {
    when (event) {
        SuccessScreenEvent.SuccessScreenClosed -> checkBalanceChanged(amount)
        else -> {}
    }
}
