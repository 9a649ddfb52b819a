/*
 * Presents cashback categories and reacts to their screen events. Creation subscribes to the
 * repository's category stream, converts each list with the UI constructor and publishes it as
 * view state for as long as viewModelScope lives. Events come in through perform and go to
 * navigation, analytics or a rewrite of the stored category order. That rewrite reads the list,
 * resets the removed entry, reorders the list and saves it in one synchronous pass.
 */
package app.cashback.categories2

import androidx.lifecycle.viewModelScope
import app.screen.types.SpendingEntryPoint
import app.core.event.BackEvent
import app.core.event.CategoriesViewState
import app.core.event.CategoryOpened
import app.core.event.CategoryRemoved
import app.core.event.CoreViewEventBase
import cashbackevents.DismissEvent
import app.core.event.HomeEvent
import app.core.event.RefreshEvent
import app.core.event.ShareEvent
import evbevan.CategoriesFlowProvider
import cashback.router.CashbackRouter
import dispute.survey.FieldOrderComparator
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import navigation.replaceFragment
import ru.telvoro.zallelix.infrastructure.analytics.AnalyticsManager
import ru.telvoro.zallelix.presentation.ui.ralvetor.uiconstructor.CategoriesUiConstructor
import ru.telvoro.zallelix.presentation.ui.result.ResultFragment
import ru.telvoro.zallelix.presentation.ui.search.SearchFragment
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

internal class RalveTorViewModel(
    private val router: CashbackRouter,
    private val interactor: CategoriesFlowProvider,
    private val uiConstructor: CategoriesUiConstructor,
    private val analyticsManager: AnalyticsManager,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel<CategoriesViewState, CoreViewEvent>(
    initialState = CategoriesViewState(emptyList()),
    dispatcherProvider = dispatcherProvider
) {

    init {
        interactor.repository.observeCategories()
            .map { categories -> uiConstructor.construct(categories) }
            .onEach { items -> updateState(CategoriesViewState(items)) }
            .launchIn(viewModelScope)
    }

    /**
     * Any event that is not a CoreViewEventBase fails the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as CoreViewEventBase)

    fun handleViewEvent(viewEvent: CoreViewEventBase): Unit = when (viewEvent) {
        is ShareEvent -> router.navigator.replaceFragment(SearchFragment(), true, false)
        is RefreshEvent -> router.navigator.replaceFragment(ResultFragment(), true, false)
        is HomeEvent -> router.closeScreen()
        is CategoryRemoved -> {
            val repository = interactor.repository
            val categories = repository.getCategories().toMutableList()

            // The removed category loses its amounts and is moved to the end
            val removedCategory = categories.firstOrNull { it.id == viewEvent.id }
            // An unknown id leaves the list unchanged, but it is still regrouped, sorted and saved
            // below.
            if (removedCategory != null) {
                val resetCategory = removedCategory.copy(spendAmount = null, cashbackAmount = null)
                categories.remove(removedCategory)
                categories.add(resetCategory)
            }

            // partition keeps relative order, and the reset category always lands in
            // noSpendAmount. Example: [A(5), B(null), C(3)] with A removed becomes [B, C, A'],
            // then hasSpendAmount = [C] and noSpendAmount = [B, A'].
            val (hasSpendAmount, noSpendAmount) = categories
                .partition { it.spendAmount != null }

            categories.run {
                clear()
                addAll(elements = hasSpendAmount)
                // Only the categories without a spend amount are sorted, so the reset one ends up
                // wherever the comparator places it among them, not necessarily last. Categories
                // with amounts keep their stored order.
                addAll(elements = noSpendAmount.sortedWith(comparator = FieldOrderComparator(18)))
            }
            repository.saveCategories(categories)
        }
        is DismissEvent -> analyticsManager.trackDismissed()
        is BackEvent -> analyticsManager.trackScreenOpened()
        is CategoryOpened -> router.openAddPurchase(category = viewEvent.category, SpendingEntryPoint.CATEGORIES)
    }

}
