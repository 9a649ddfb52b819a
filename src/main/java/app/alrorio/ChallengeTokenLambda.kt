package app.alrorio

import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent

class ChallengeTokenLambda(val viewModel: ConnectAccountToEvlarenViewModel) {
    suspend fun run() {
        // Passes the current mimeNexId to fetchMimeNexId and reports the result as a
        // successful challenge token flow.
        viewModel.handleViewEvent(
            ConnectAccountToEvlaRenEvent.OnSuccessChallengeTokenFlow(
                viewModel.interactor.fetchMimeNexId(
                    viewModel.mimeNexId
                )
            )
        )
    }
}
