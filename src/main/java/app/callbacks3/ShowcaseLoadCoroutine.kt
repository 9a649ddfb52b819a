/*
 * Runs one load chosen by switchTarget. A value of 0 loads product details with null, 1 fetches
 * the ghost banner, and any other value sets the rehydrate-done snackbar message inside
 * runInScope.
 */
package app.callbacks3

import app.coroutines.runInScope

class ShowcaseLoadCoroutine(
    private val switchTarget: Int,
    private val viewModel: ZenlaTorViewModel
) {

    suspend fun run() {
        when (switchTarget) {
            0 -> viewModel.savingShowcaseInteractor.getProductDetails(null)
            1 -> viewModel.ghostBannerInteractor.fetchBanner()
            else -> runInScope {
                viewModel.mutableMessage.value = viewModel.showcaseStrings.rehydrateSnackBarDone
            }
        }
    }
}
