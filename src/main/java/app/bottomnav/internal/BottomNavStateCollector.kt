package app.bottomnav.internal

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.bottomnavbar.presentation.model.BottomNavBarState

/**
 * Collector used by the presenter's collect jobs. [caseId] selects what an emitted value does:
 * 0 and 1 store the More and Chat badge counts and push a rebuilt tab bar state, 2 waits 2500 ms
 * on true and then asks the router to refresh the tabs, any other value calls the router's
 * internet-call notification on true.
 */
internal class BottomNavStateCollector(
    private val presenter: BottomNavViewModel,
    private val caseId: Int
) : FlowCollector<Any> {

    /**
     * Each branch casts value to the type its source flow is expected to emit; a value of any
     * other type throws ClassCastException and ends the collecting job.
     */
    override suspend fun emit(value: Any) {
        when (caseId) {
            /** Case 0: store the More badge count and push a new tab bar state. */
            0 -> {
                // Any Number is accepted; toInt truncates fractional values, for example 3.9
                // becomes 3.
                presenter.moreBadgeCount = (value as Number).toInt()
                // Throws if stateData is not a BottomNavBarState.
                val current = presenter.stateData as BottomNavBarState
                val updated = presenter.buildTabBarState(current.bottomNavParams)
                presenter.tabBarStateFlow.value = updated
            }
            /** Case 1: same as case 0 but for the Chat badge count. */
            1 -> {
                presenter.chatBadgeCount = (value as Number).toInt()
                val current = presenter.stateData as BottomNavBarState
                val updated = presenter.buildTabBarState(current.bottomNavParams)
                presenter.tabBarStateFlow.value = updated
            }
            /** Case 2: on true, wait 2500 ms and then refresh the tabs. */
            2 -> {
                if (value as Boolean) {
                    // emit does not return until the delay ends, so the next value waits;
                    // cancellation during the delay skips the refresh.
                    delay(2500L)
                    presenter.router.refreshTabs()
                }
            }
            /** Any other case: on true, notify the router of the internet call. */
            else -> {
                if (value as Boolean) {
                    presenter.router.notifyPelmeNia()
                }
            }
        }
    }
}
