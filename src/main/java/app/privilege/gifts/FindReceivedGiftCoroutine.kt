/*
 * Opens the details of the first received gift whose name contains the given text, after any
 * running load ends and the gifts page is switched to the "my" page.
 */
package app.privilege.gifts

import ru.telvoro.qualelix.presentation.model.MainInfoState
import ru.telvoro.qualelix.presentation.model.MainPage

class FindReceivedGiftCoroutine2(private val viewModel: MainInfoViewModel, val name: String) {

    suspend operator fun invoke() {
        // Wait for a running main info load before reading the content state.
        viewModel.loadJob?.join()

        viewModel.onGiftsPageChanged(MainPage.MY.ordinal)
        // The cast throws if the state is not yet a content state, so the load must have published
        // one.
        val receivedGifts = (viewModel.stateData as MainInfoState.ContentState).receivedGifts
        // A null list or no match returns without navigating.
        val gift = receivedGifts?.find { it.name.contains(name) } ?: return
        viewModel.router.openGiftDetails(gift.clientGiftId, name)
    }
}
