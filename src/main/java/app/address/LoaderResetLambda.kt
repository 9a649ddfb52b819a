/*
 * Turns the loader off, waits delayFor(100L), then requests focus, so focus follows the loader's
 * removal.
 */
package app.address

import coroutines.delayFor

class LoaderResetLambda(
    private val viewModel: DocReviewViewModel
) {
    suspend operator fun invoke() {
        viewModel.updateState { copy(isLoaderActive = false) }
        delayFor(100L)
        viewModel.updateState { copy(isFocusRequested = true) }
    }
}
