/*
 * Runs the provider list screen for one category. The initial state shows the passed-in providers
 * under a title formatted with the category name. The search text lives in two places: in view
 * state for display, and in the searchQuery flow. A collector on that flow, started only when
 * isStub is true, turns each value into an interactor search. SearchQueryUpdate builds the state
 * changes for search events and ResetSearchUpdate builds them for a reset, while TryAgainClick
 * searches directly with the displayed query.
 */
package accruals.viewmodel

import accruals.AccrualsStrings
import accruals.mapper.IconUrlHolder
import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.presentation.model.AccrualProviderDetailModel
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent.BackClick
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent.ProviderClick
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent.ResetSearchClick
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent.SearchFocusChange
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent.SearchQueryChange
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryEvent.TryAgainClick
import ru.telvoro.accruals.presentation.model.AddAccrualCategoryViewState
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AddAccrualCategoryViewModel(
    categoryName: String,
    val initialProviders: List<AccrualProviderDetailModel>,
    private val limit: Int,
    key: String?,
    private val interactor: AccrualsInteractor,
    private val providerMapper: IconUrlHolder,
    private val resourceManager: ResourceManager,
    private val router: Router,
    isStub: Boolean,
) : BaseViewModel(
    AddAccrualCategoryViewState(
        categoryName = resourceManager.getFormattedString(
            AccrualsStrings.accruals_v2_add_accrual_category_title,
            categoryName,
        ),
        providers = initialProviders,
        isStub = isStub,
    ),
) {

    /**
     * Starts empty, so the collector below searches "" once when it starts. StateFlow skips values
     * equal to the current one, so setting the same query again does not search again.
     */
    private val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Casts to AddAccrualCategoryEvent, so any other CoreViewEvent throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as AddAccrualCategoryEvent)

    init {
        // Without isStub no collector exists. Search edits then change only the displayed query,
        // and providers stay as given or as TryAgainClick loads them.
        if (isStub) {
            launchCoroutine {
                searchQuery.collect { query ->
                    val providers = interactor.searchProviders(query)
                    updateState { copy(providers = providers.map(providerMapper::map)) }
                }
            }
        }
    }

    fun handleEvent(viewEvent: AddAccrualCategoryEvent) {
        when (viewEvent) {
            BackClick -> router.goBack()
            is ProviderClick -> {
                // A non-null unavailability opens the unavailability screen, and also returns that
                // non-null value, so the detail screen opens only when it is null.
                viewEvent.provider.unavailability
                    ?.also(router::openProviderUnavailable)
                    ?: router.openProviderDetail(viewEvent.provider)
            }

            is SearchQueryChange -> {
                // State is updated first so the field shows the typed text; setting the flow value
                // then feeds the collector, if one is running.
                updateState(SearchQueryUpdate(viewEvent))
                searchQuery.value = viewEvent.query
            }

            is SearchFocusChange -> updateState(SearchQueryUpdate(viewEvent))
            // Clearing the flow makes a stub screen search "" again, unless it was already "".
            // Kind 0 restores initialProviders and empties the displayed query.
            ResetSearchClick -> {
                searchQuery.value = ""
                updateState(ResetSearchUpdate(this, 0))
            }

            TryAgainClick -> {
                // Retry reuses the displayed query, read before the loading flags change; a null
                // state falls back to "".
                val query = state().value?.searchQuery ?: ""
                updateState {
                    copy(
                        isLoading = true,
                        isError = false,
                    )
                }
                // The first lambda ends loading and sets isError, and the second performs the
                // search. This path bypasses searchQuery, so it also works when isStub is false.
                launchCoroutine(
                    { updateState { copy(isLoading = false, isError = true) } },
                    {
                        val providers = interactor.searchProviders(query)
                        updateState {
                            copy(
                                providers = providers.map(providerMapper::map),
                                isLoading = false,
                            )
                        }
                    },
                )
            }
        }
    }
}
