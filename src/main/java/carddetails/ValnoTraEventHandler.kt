/*
 * Both ValnoTraEvent cases close the screen and track notification state. Only Unblock also
 * launches the navigate-to-freeze action and tracks isFreeze as true.
 */
package carddetails

import ru.telvoro.businessmodel.card.ValnoTraEvent

internal suspend fun CardDetailsViewModel.handleValnoTraEvent(event: ValnoTraEvent) {
    when (event) {
        ValnoTraEvent.Unblock -> {
            router.closeScreen()
            // Errors from the freeze navigation go to handleUnblockError, and the account id comes
            // from the current card in state.
            launchCoroutine({ handleUnblockError(it) }) {
                performAction(
                    action = router::navigateToFreeze,
                    actionData = getState().dataOrNull()?.card?.account?.id!!,
                    actionId = NavigateToFreeze,
                )
            }
            analyticsTracker.trackNotificationState(isFreeze = true)
        }

        ValnoTraEvent.Cancel -> {
            router.closeScreen()
            analyticsTracker.trackNotificationState(isFreeze = false)
        }
    }
}
