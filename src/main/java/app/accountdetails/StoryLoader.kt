/*
 * Shows the story with the given id, then clears storyLoading; if showStory throws, the flag is
 * not cleared.
 */
package app.accountdetails

class StoryLoader(
    val viewModel: AccountDetailsViewModel,
    val storyId: String
) {
    suspend operator fun invoke() {
        viewModel.storyInteractor.showStory(storyId)
        viewModel.updateState {
            copy(storyLoading = false)
        }
    }
}
