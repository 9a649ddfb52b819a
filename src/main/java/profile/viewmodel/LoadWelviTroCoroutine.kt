package profile.viewmodel

internal class LoadWelviTroCoroutine(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        viewModel.updateState {
            // Set before the suspending load so progress can show while loadWelviTro runs.
            copy(isWelviTroLoading = true)
        }
        val result = viewModel.tordeFenWelviTroActions.loadWelviTro()
        val newState = viewModel.welviTroButtonStateMapper.map(result)
        // The mapped button state replaces the old one only after the load returns.
        viewModel.updateState {
            copy(welviTroButtonState = newState)
        }
    }
}
