/*
 * Base view model for a transaction history screen that keeps the chosen period and shows it as a
 * period filter chip. The chip is rebuilt from the current period at init, on every bottom-period
 * emission, on each period selection and on each clear. Selection and clear also reapply the
 * transaction filter with that period. Subclasses supply openStatement, and view events arrive
 * through perform.
 */
package app.transactionhistory

import androidx.lifecycle.viewModelScope
import app.producthistory.StringIds
import app.resources8.ViennaIconIds
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.interactor.BottomPeriodInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionFilterInteractor
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.chooseperiod.ModeModel
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryEvent
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryState
import ru.telvoro.dorlevan.presentation.navigation.Router

abstract class TransactionHistoryViewModel(
    viewModelConfig: ViewModelHolder,
    transactionFilterInteractor: TransactionFilterInteractor,
    val router: Router,
    val periodMapper: CoreMapper<Any?, Any?>,
    val resourceManager: ResourceManager,
    val bottomPeriodInteractor: BottomPeriodInteractor,
    transactionListConfig: TransactionListConfig
) : BaseViewModel(mutableLiveData = viewModelConfig.mutableLiveData, dispatcherProvider = viewModelConfig.dispatcherProvider) {
    val filterInteractor = transactionFilterInteractor
    val listConfig = transactionListConfig

    /**
     * An empty PeriodEntity means no period is chosen. This must be declared before init, because
     * init calls buildPeriodFilterState, which reads it; declared later, it would still be unset
     * at that point.
     */
    var period = PeriodEntity()

    /**
     * The initial state must be set before observing starts, because each emission handler casts
     * the current state to CommonHistoryState and copies it.
     */
    init {
        updateState(CommonHistoryState(listConfig, buildPeriodFilterState()))
        // The emitted value is ignored; each emission only re-renders the chip from period.
        // Collection is tied to viewModelScope.
        bottomPeriodInteractor.observeBottomPeriod()
            .onEach {
                updateState { (it as CommonHistoryState).copy(periodFilterState = buildPeriodFilterState()) }
            }
            .launchIn(viewModelScope)
    }

    abstract fun openStatement()

    /**
     * A period counts as selected only when both startDate and endDate are non-null, so a period
     * with one date set shows as unselected. Selected gives the mapper's text cast to String, a
     * clear icon and a clickable icon. Unselected gives the default title, a calendar icon and a
     * non-clickable icon.
     */
    fun buildPeriodFilterState(): CommonHistoryState.PeriodFilterState {
        val isSelected = period.startDate != null && period.endDate != null
        val title = if (isSelected) {
            periodMapper.map(period) as String
        } else {
            resourceManager.getString(StringIds.cardhistory_v3_period_title)
        }
        val icon = when {
            isSelected -> ViennaIconIds.vienna_icon_clear_filled
            else -> ViennaIconIds.vienna_icon_calendar
        }
        return CommonHistoryState.PeriodFilterState(
            title = title,
            icon = icon,
            isIconClickable = isSelected
        )
    }

    fun onViewEvent(viewEvent: CommonHistoryEvent) {
        when (viewEvent) {
            is CommonHistoryEvent.StatementClickEvent -> {
                openStatement()
            }

            is CommonHistoryEvent.PeriodClickEvent -> {
                // onPeriodSelect is passed as the callback, so the chooser's result updates period
                // and reapplies the filter.
                router.openPeriodChooser(
                    listConfig,
                    ModeModel.Period,
                    "history_top",
                    period,
                    ::onPeriodSelect
                )
            }

            // The period is reset and the chip refreshed right away, then the filter is reapplied
            // with the empty period in a coroutine.
            CommonHistoryEvent.ClearPeriodClickEvent -> {
                period = PeriodEntity()
                // This local copy pins the reset instance, so the coroutine applies the empty
                // period even if period is reassigned before it runs.
                val periodMemo = period
                updateState { (it as CommonHistoryState).copy(periodFilterState = buildPeriodFilterState()) }
                launchCoroutine { clearPeriodCoroutine(this@TransactionHistoryViewModel, periodMemo) }
            }

            CommonHistoryEvent.BackClickEvent -> router.openHome()

            CommonHistoryEvent.SearchClickEvent -> router.openCustomization()
        }
    }

    /**
     * Any event that is not a CommonHistoryEvent makes this cast throw ClassCastException.
     */
    final override fun perform(event: CoreViewEvent) {
        onViewEvent(event as CommonHistoryEvent)
    }

    private fun onPeriodSelect(newPeriod: PeriodEntity) {
        period = newPeriod
        updateState { (it as CommonHistoryState).copy(periodFilterState = buildPeriodFilterState()) }
        // Unlike the clear branch, this lambda reads the period property when the coroutine runs,
        // not newPeriod.
        launchCoroutine {
            filterInteractor.applyFilter(
                TransactionFilterEntity(period = period),
                listConfig
            )
        }
    }
}
