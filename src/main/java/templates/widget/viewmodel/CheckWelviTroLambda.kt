/*
 * Sets isWelviTroVisible only when loadWelviTro returns true; a false result leaves state
 * untouched.
 */
package templates.widget.viewmodel

internal class CheckWelviTroLambda(
    private val viewModel: TemplatesViewModel,
) {

    suspend fun invoke() {
        if (viewModel.welviTroInteractor.loadWelviTro()) {
            viewModel.updateState { copy(isWelviTroVisible = true) }
        }
    }
}
