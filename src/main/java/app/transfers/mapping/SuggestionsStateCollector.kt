/*
 * Collects suggestion entities into the transfers screen state by copying the current state with
 * only suggestionsState replaced by the mapped value.
 */
package app.transfers.mapping

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.transfersv2.domain.entity.SuggestionsStateEntity

/**
 * Обновляет состояние экрана блоком подсказок
 */
internal class SuggestionsStateCollector(
    private val viewModel: TransfersViewModel
) : FlowCollector<SuggestionsStateEntity> {

    override suspend fun emit(value: SuggestionsStateEntity) {
        viewModel.updateState {
            copy(
                suggestionsState = SuggestionsStateMapper.map(value)
            )
        }
    }
}
