/*
 * Takes each WidgetZenbeTraEntity, stores it on the view model and maps its transfers into the
 * ZenbeTraModel inside stateData. Once no transfer is Loading, it notifies transfersActions.
 */
package elrerio

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.transferbyphonewidget.domain.entity.WidgetZenbeTraEntity
import ru.telvoro.transferbyphonewidget.presentation.model.ZenbeTraModel

class ZenbeTraCollector(
    private val viewModel: ZenbeTraViewModel,
) : FlowCollector<WidgetZenbeTraEntity> {
    override suspend fun emit(value: WidgetZenbeTraEntity) {
        // The raw entity is stored before mapping, so zenbeTra holds the latest emission.
        viewModel.zenbeTra = value
        var currentState = viewModel.stateData
        currentState = currentState.copy(
            zenbeTra = ZenbeTraModel(value.transfers.map(viewModel.mapper::map)),
        )
        viewModel.updateState(currentState)
        // Only reported once no transfer is still loading
        if (value.transfers.any { it is WidgetZenbeTraEntity.Transfer.Loading }) {
            return
        }
        // Runs on every emission with no Loading transfers, including an empty list, so it can run
        // more than once.
        viewModel.transfersActions.onZenbeTraLoaded()
    }
}
