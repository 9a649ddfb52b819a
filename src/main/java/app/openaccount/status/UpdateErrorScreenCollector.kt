package app.openaccount.status

import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel

// Copies each emitted flag into the error screen model and pushes it as the new state.
internal class UpdateErrorScreenCollector(
    private val viewModel: StatusViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(passportUpdated: Boolean) {
        // Only ErrorScreenModel has updateInProgress. Any other model gives null, so nothing is pushed.
        // Each copy starts from the constructor's model, not the last pushed state.
        val model = (viewModel.statusScreenModel as? ErrorScreenModel)?.copy(updateInProgress = passportUpdated)
        if (model != null) {
            viewModel.updateState { StatusState(screenModel = model) }
        }
    }
}
