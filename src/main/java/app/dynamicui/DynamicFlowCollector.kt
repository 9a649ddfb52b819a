/*
 * Turns each emitted FlowEntity into a new DynamicState.Content and publishes it on the view
 * model, ignoring null emissions.
 */
package app.dynamicui

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.soldetra.domain.entity.FlowEntity
import ru.telvoro.soldetra.presentation.model.DynamicState
import ru.telvoro.soldetra.presentation.model.FlowModel

/**
 * Коллектор обновления экрана.
 */
class DynamicFlowCollector(@JvmField val viewModel: DynamicViewModel) : FlowCollector<FlowEntity?> {

    override suspend fun emit(value: FlowEntity?) {
        val newScreen = value ?: return

        val content = viewModel.state().value as? DynamicState.Content
        // новый state
        val newState = DynamicState.Content(
            flowModel = FlowModel(
                draftId = newScreen.draftId,
                screen = viewModel.mapper.screenMapper.map(newScreen.screen)
            ),
            loadingCellIds = content?.loadingCellIds.orEmpty(),
        )
        // lastContent is assigned before updateState, so both hold the same new state.
        viewModel.lastContent = newState
        viewModel.updateState(newState)
    }
}
