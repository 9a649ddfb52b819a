/*
 * Holds a pending sort choice: it loads the stored type when created, changes only local state on
 * reset or type clicks, and saves and navigates on apply.
 */
package filters.sortviewmodel

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.domain.interactor.FiltersInteractor
import ru.telvoro.rcapitalstorefrontv2.presentation.navigation.Router
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sort.SortEvent
import app.config4.TimeSpec

internal class SortViewModel(
    val filtersInteractor: FiltersInteractor,
    private val router: Router,
) : BaseViewModel() {
    /**
     * The load job starts at construction, so the state shows the stored sort type once the first
     * filters value arrives.
     */
    init {
        launchCoroutine(
            block = loadSortTypeJob()
        )
    }

    fun onSortEvent(viewEvent: SortEvent) {
        when (viewEvent) {
            // The save runs in a launched coroutine, and navigateTo is called on the next line
            // without this method waiting for it.
            SortApplyClick -> {
                launchCoroutine(
                    block = saveSortTypeJob()
                )
                router.navigateTo(TimeSpec.INSTANCE)
            }

            // Reset only sets DEFAULT in state, and nothing is stored until apply.
            SortResetClick -> {
                updateState(
                    SortState(
                        sortType = FiltersState.PropertiesFiltersState.SortType.DEFAULT
                    )
                )
            }

            is SortTypeClick -> {
                updateState(
                    SortState(
                        sortType = viewEvent.sortType
                    )
                )
            }
        }
    }

    /**
     * Every incoming event is cast to SortEvent.
     */
    override fun perform(event: CoreViewEvent) {
        onSortEvent(event as SortEvent)
    }
}
