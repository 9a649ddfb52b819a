/*
 * Turns calendar handler state into a flow and passes it through a StateUpdateLambda bound to
 * selectedPeriod. It then collects the result into a ScrollPositionCollector that receives the
 * selection callback and the index, offset and period states.
 */
package app.loanschedule.filters

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.paging.t2_2
import app.compose10.CalendarSelectionHandler
import app.flow.FlowProducer
import app.privacypolicy.StateUpdateLambda
import app.steps.ChatListStateProbe

/**
 * Suspending, so it must run inside a coroutine such as a Compose effect.
 */
internal suspend fun CollectSelectedPeriodAction(
  viewModel: CalendarSelectionHandler,
  selectedPeriod: MutableState<Int?>,
  onPeriodSelected: (Int) -> Unit,
  indexState: MutableIntState,
  offsetState: MutableIntState,
) {
  val periodFlow = FlowProducer.produce(ChatListStateProbe(viewModel, 10))
  val updates = t2_2(periodFlow, StateUpdateLambda(selectedPeriod, null, 7), 3)
  updates.collect(ScrollPositionCollector(onPeriodSelected, indexState, offsetState, selectedPeriod))
}
