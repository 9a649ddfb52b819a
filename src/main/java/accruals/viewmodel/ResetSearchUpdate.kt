/*
 * Puts the category screen back to its unfiltered list. Providers come from the view model's
 * initialProviders, read each time the update is applied, and the loading and search-error flags
 * are reset.
 */
package accruals.viewmodel

import ru.telvoro.accruals.presentation.model.AddAccrualCategoryViewState

internal class ResetSearchUpdate(
    private val viewModel: AddAccrualCategoryViewModel,
    // 0 also clears the search query, any other value keeps it
    private val kind: Int,
) : (AddAccrualCategoryViewState) -> AddAccrualCategoryViewState {
        override fun invoke(state: AddAccrualCategoryViewState): AddAccrualCategoryViewState = when (kind) {
            // Only isSearchError is reset here; the isError flag set by TryAgainClick is left as
            // it was.
            0 -> state.copy(
                providers = viewModel.initialProviders,
                searchQuery = "",
                isLoading = false,
                isSearchError = false,
            )

            else -> state.copy(
                providers = viewModel.initialProviders,
                isLoading = false,
                isSearchError = false,
            )
        }
    }
