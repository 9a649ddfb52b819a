package profile.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

/**
 * Coroutine body launched by [ProfileViewModel]:
 * kind 0 collects SSO and trust hand notification states together,
 * any other kind requests the notifications again.
 */
class ProfileStateCollector(
    private val viewModel: ProfileViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // combine waits until every source has emitted once. Seeding the SSO flow with null
            // lets notification states reach the view state before the first SSO state arrives.
            0 -> combine(
                viewModel.ssoActions.getSsoState().onStart { emit(null) },
                viewModel.cyteLixNotificationActions.observeNotificationsState(),
                ::Pair,
            ).collect { (ssoState, notificationsState) ->
                viewModel.updateState { copy(ssoState = ssoState, notificationsState = notificationsState) }
            }

            else -> viewModel.cyteLixNotificationActions.fetchNotifications()
        }
    }
}
