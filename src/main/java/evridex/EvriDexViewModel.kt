/*
 * Drives a screen listing expense transactions of the category given in the config, from the first
 * day of the current month to today, with filtering by subcategory. The constructor builds the
 * starting filter and state, then subscribes to two flows: the history load state goes straight
 * into the state, and widget emissions refresh the cached categories, building the subcategory
 * breakdown once. Events reach `handleEvent` through `perform`. A subcategory choice updates the
 * state and the shared `filterEntity`, then asks the filter interactor to apply it.
 */
package evridex

import androidx.lifecycle.viewModelScope
import app.flow.catchErrors
import java.time.LocalDate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.domain.entity.StatisticLoadStateEntity
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.interactor.TransactionFilterInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionHistoryInteractor
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.CategoryBreakdownStateMapper
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexEvent
import ru.telvoro.dorlevan.presentation.model.evridex.EvriDexState
import ru.telvoro.dorlevan.presentation.navigation.Router

class EvriDexViewModel(
    viewModelConfig: ViewModelHolder,
    private val transactionListConfig: TransactionListConfig.EvriDex,
    private val transactionHistoryInteractor: TransactionHistoryInteractor,
    private val router: Router,
    private val transactionFilterInteractor: TransactionFilterInteractor,
    private val expenseCategoryBreakdownStateMapper: CategoryBreakdownStateMapper,
) : BaseViewModel(mutableLiveData = viewModelConfig.mutableLiveData, dispatcherProvider = viewModelConfig.dispatcherProvider) {

    /**
     * Current filter; built in the constructor and afterwards changed only by copying in
     * `selectSubCategory`, so `applyFilter` always receives the period, type and category set at
     * startup.
     */
    private var filterEntity = TransactionFilterEntity()
    private var categories = emptyList<CategoryEntity>()
    /**
     * Lets the breakdown mapper run on the first widget emission only; later emissions still
     * refresh `categories` but leave that part of the state alone.
     */
    private var firstLoad = true

    init {
        // On the 17th of a month, for example, the period runs from the 1st through the 17th of
        // that month.
        val initialPeriod = PeriodEntity(
            startDate = LocalDate.now().withDayOfMonth(1),
            endDate = LocalDate.now(),
            isCurrentMonth = true
        )
        filterEntity = TransactionFilterEntity(
            period = initialPeriod,
            operationTypeFilterEntity = OperationTypeFilterEntity.EXPENSE,
            category = transactionListConfig.category
        )
        updateState(
            EvriDexState(
                selectedCategory = transactionListConfig.category,
                selectedSubCategory = filterEntity.subCategory
            )
        )

        transactionHistoryInteractor.observeHistory(transactionListConfig)
            .onEach(::onStatisticLoadStateChange)
            .catchErrors()
            .launchIn(viewModelScope)

        transactionFilterInteractor.createListFlow(transactionListConfig)
            .onEach { widgets ->
                categories = widgets.statisticWidget?.let { widget ->
                    if (widget.categories.isNullOrEmpty().not()) {
                        return@let widget.categories as List<CategoryEntity>
                    } else {
                        return@let widget.transactions
                            .flatMap { transactionGroup -> transactionGroup.items }
                            .flatMap { it.categories }
                    }
                }.orEmpty()
                if (firstLoad) {
                    // The mapper receives the current state plus every subcategory flattened from
                    // the cached categories.
                    updateState(
                        expenseCategoryBreakdownStateMapper.map(
                            state = state,
                            allSubCategories = getAllSubCategories()
                        )
                    )
                    firstLoad = false
                }
            }
            .catchErrors()
            .launchIn(viewModelScope)
    }

    private fun onStatisticLoadStateChange(loadState: StatisticLoadStateEntity) {
        updateState { state ->
            state.copy(statisticLoadState = loadState)
        }
    }

    private fun selectSubCategory(category: CategoryEntity?) {
        // Choosing the subcategory already in the filter does nothing, so repeated clicks, or
        // clearing when nothing is selected, send no new filter request.
        if (filterEntity.subCategory == category) {
            return
        }
        updateState { state ->
            state.copy(activeSubCategory = category)
        }
        filterEntity = filterEntity.copy(subCategory = category)
        // A failing `applyFilter` is ignored by the empty handler, and the state keeps the newly
        // chosen subcategory.
        launchCoroutine(
            onError = {}
        ) {
            transactionFilterInteractor.applyFilter(
                filterEntity = filterEntity,
                config = transactionListConfig
            )
        }
    }

    private fun getAllSubCategories(): List<CategoryEntity>? {
        // Skips categories whose subcategory list is null or empty, then merges the rest:
        // [A(sub=[a1,a2]), B(sub=null), C(sub=[])] gives [a1,a2]. The result is never null despite
        // the return type.
        return categories
            .mapNotNull { it.subCategory }
            .filter { it.isNotEmpty() }
            .flatten()
    }

    private fun handleEvent(viewEvent: EvriDexEvent) {
        when (viewEvent) {
            EvriDexEvent.BackClickEvent -> router.openHome()
            // Clearing is a selection of null, so the filter drops its subcategory.
            EvriDexEvent.ClearSubCategoryClickEvent -> selectSubCategory(null)
            is EvriDexEvent.SubCategoryClickEvent -> selectSubCategory(viewEvent.category)
            is EvriDexEvent.ToggleStatisticWidgetExpandEvent -> updateState { state ->
                state.copy(
                    isStatisticWidgetExpanded = viewEvent.value
                )
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Only `EvriDexEvent` is accepted here. Any other event type throws
        // `ClassCastException`.
        handleEvent(viewEvent as EvriDexEvent)
    }
}
