/*
 * Runs one of the view model's coroutine jobs, chosen by phase. Phase 0 collects the RTC stats
 * flow into an event handler. Phase 1 waits 1.5 s and any other value waits 3 s; both then
 * navigate back.
 */
package norbetix

import androidx.paging.o_2
import androidx.paging.t2_2
import kotlinx.coroutines.delay

class PelmeNiaSuspendAction(private val phase: Int, private val viewModel: PelmeNiaViewModel) {

    suspend fun run() {
        when (phase) {
            0 -> t2_2(viewModel.rtcStatsProvider.statsFlow, o_2(3, 17, null))
                .collect(AccessViaEmailViewEventHandler(viewModel, 0))
            1 -> {
                delay(1500)
                viewModel.router.navigateBack()
            }
            else -> {
                delay(3000)
                viewModel.router.navigateBack()
            }
        }
    }
}
