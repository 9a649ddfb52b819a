package app.alrorio

import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent
import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenState

class ConnectAccountLambda(
    val viewModel: ConnectAccountToEvlarenViewModel,
    val state: ConnectAccountToEvlaRenState.Content
) {
    suspend fun run() {
        // A true status moves on to OTP confirmation with the chosen account and current
        // mimeNexId. False reports an OTP failure with no cause.
        if (viewModel.alroRioRepository.fetchConnectionStatus()) {
            viewModel.handleOtpConfirmation(
                state = viewModel.accountsActions.getChosenAccount2(),
                viewModel.mimeNexId
            )
        } else {
            viewModel.handleViewEvent(
                ConnectAccountToEvlaRenEvent.OnFailedOtp()
            )
        }

        // Loading is cleared only if neither branch threw.
        viewModel.updateState(state.copy(isLoading = false))
    }
}
