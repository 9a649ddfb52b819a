/*
 * Drives the funds list screen for one category. It starts in a loading state whose title and
 * illustration come from the category. It fetches that category's funds when created and again on
 * each reload click. Other view events become router calls. A successful load stores the list and
 * ends loading. A failed load only clears the loading flag, so any list already in the state stays
 * shown.
 */
package norleren.transfer.viewmodel

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.norleren.domain.entity.Category
import ru.telvoro.norleren.domain.entity.FundEntity
import ru.telvoro.norleren.domain.interactor.NorlerenInteractor
import ru.telvoro.norleren.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.norleren.presentation.model.FundsListEvent
import ru.telvoro.norleren.presentation.model.FundsListState
import ru.telvoro.norleren.presentation.navigation.Router

class FundsListViewModel(
    private val router: Router,
    private val interactor: NorlerenInteractor,
    internal val category: Category,
    private val amplitudeAnalyticsEventHandler: AmplitudeAnalyticsEventHandler,
    resourceManager: ResourceManager
) : BaseViewModel<FundsListState, FundsListEvent>(
    FundsListState(
        isLoading = true,
        title = resourceManager.getString(category.titleRes),
        illustrationRes = category.detailsIllustrationRes
    )
) {

    init {
        loadFunds()
    }

    private fun loadFunds() {
        launchCoroutine(
            onError = { showError() }
        ) {
            // On success the list replaces fundsList and isLoading is cleared together, in one
            // state update.
            @Suppress("UNCHECKED_CAST")
            val funds = interactor.loadFunds(category.id) as List<FundEntity>

            updateState {
                copy(
                    fundsList = funds,
                    isLoading = false
                )
            }

            // The analytics event is sent only after a successful load and once per load, so each
            // successful reload sends it again.
            amplitudeAnalyticsEventHandler.trackNextClick()
        }
    }

    override fun perform(viewEvent: FundsListEvent) {
        when (viewEvent) {
            FundsListEvent.BackClicked -> router.navigateBack()
            // Next opens the same category that this screen was created for.
            FundsListEvent.NextClicked -> router.openCategory(category)
            FundsListEvent.ReloadClicked -> loadFunds()
            is FundsListEvent.FundClicked -> router.openDonationDetails(viewEvent.url)
        }
    }

    /**
     * Only isLoading is reset, and fundsList is left untouched, so an error after a reload keeps
     * the earlier list.
     */
    private fun showError() {
        updateState {
            copy(
                isLoading = false
            )
        }
    }
}
