package accruals.viewmodel

import accruals.mapper.ProviderCategoryMapper
import gartero.ui.util.StateUpdate
import gartero.ui.util.ResultHolder
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.presentation.model.AddAccrualEvent
import ru.telvoro.accruals.presentation.model.AddAccrualItems
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import app.state3.InitializerRegistry

class AddAccrualViewModel(
    private val interactor: AccrualsInteractor,
    private val mapper: ProviderCategoryMapper,
    private val router: Router,
    private val categoryName: String?,
    private val providersCache: InitializerRegistry
) : BaseViewModel(
    StateUpdate(input = ResultHolder<AddAccrualItems?>(result = Result.success(null))),
) {

    override fun perform(event: CoreViewEvent) = handleEvent(event as AddAccrualEvent)

    init {
        loadProviders()
    }

    fun loadProviders() {
        // Resetting to a success holding null before each load clears a previous failure when the
        // user retries.
        updateState(StateUpdate(input = ResultHolder<AddAccrualItems?>(result = Result.success(null))))
        launchCoroutine(
            { error ->
                updateState(StateUpdate(input = ResultHolder<AddAccrualItems?>(result = Result.failure(error))))
            },
            {
                val categories = interactor.getProviderCategories()
                updateState(
                    StateUpdate(input = ResultHolder<AddAccrualItems?>(result = Result.success(mapper.map(categories))))
                )
            },
        )
    }

    fun handleEvent(viewEvent: AddAccrualEvent) {
        when (viewEvent) {
            AddAccrualEvent.BackClick -> router.goBack()
            // Retry runs the whole load again, including the reset.
            AddAccrualEvent.TryAgainClick -> loadProviders()
            is AddAccrualEvent.ProviderClick -> {
                // An unavailable provider opens the unavailability screen instead of the detail
                // screen.
                viewEvent.provider.detail.unavailability
                    ?.also(router::openProviderUnavailable)
                    ?: router.openProviderDetail(viewEvent.provider.detail)
            }

            is AddAccrualEvent.AllProvidersClick -> {
                // The full provider list is cached under the category title before navigating, so
                // the result screen can read it. An equal title overwrites the earlier entry.
                providersCache.cache[viewEvent.category.title] = viewEvent.category.allProviderDetails
                router.openAccrualResult(
                    viewEvent.category.id,
                    viewEvent.category.title,
                    categoryName,
                )
            }
        }
    }
}
