package app.alrorio

import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent

class ValidateTokenLambda(val viewModel: ConnectAccountToEvlarenViewModel) {
    suspend fun run() {
        // The result of cancelMimeNexId for the current id is reported as the validated token
        // result.
        viewModel.handleViewEvent(
            ConnectAccountToEvlaRenEvent.OnValidatedTokenResult(
                viewModel.interactor.cancelMimeNexId(
                    viewModel.mimeNexId
                )
            )
        )
    }
}
