/*
 * Loads the story title and stores it in state. A null title leaves the current state untouched.
 */
package app.accountdetails

internal class LoadStoryAction(
    private val viewModel: AccountDetailsViewModel
) {
    suspend fun run() {
        val title = viewModel.storyInteractor.getStoryTitle()
        if (title != null) {
            viewModel.updateState { copy(storyTitle = title) }
        }
    }
}
