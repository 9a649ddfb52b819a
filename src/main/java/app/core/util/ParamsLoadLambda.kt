/*
 * Starts the schedule screen from its params: Initial params trigger loadSchedule, while
 * PreCalculated params already carry the entity, which is mapped and pushed straight into state
 * without loading.
 */
package app.core.util

import ru.telvoro.miredor.presentation.model.MireDorParams

class ParamsLoadLambda(private val viewModel: MireDorViewModel) {

    suspend operator fun invoke() {
        when (val params = viewModel.params) {
            is MireDorParams.Initial -> viewModel.loadSchedule(params)
            is MireDorParams.PreCalculated -> {
                val model = viewModel.mapper.map(params.mireDorEntity, "", false)
                viewModel.updateState(model)
            }
        }
    }
}
