/*
 * Shows the details of one month, chosen by chartBarItemModel. The title is built once in the
 * constructor from the bar's amount and month, and screenState starts as a success holding null.
 * At startup and on retry, the code applies ScreenStateReducer(24), fetches month info, transforms
 * it together with the bar model, and stores the result as a success. Privilege clicks open a
 * description, and back opens the upgrade screen.
 */
package teldara.upgrade

import app.navigation6.ScreenStateReducer
import gartero.ui.util.ResultHolder
import cyravex.viewmodel.ConsumerErrorHandler
import premiumbenefitimpl.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.teldara.domain.repo.TeldaRaRepository
import ru.telvoro.teldara.presentation.mapper.MonthHistoryMapper
import ru.telvoro.teldara.presentation.model.ChartBarItemModel
import ru.telvoro.teldara.presentation.model.MonthHistoryEvent
import ru.telvoro.teldara.presentation.model.MonthHistoryState
import ru.telvoro.teldara.presentation.navigation.Router
import ru.telvoro.uiext.formatAmountDefault

/**
 * The month name comes from indexing the teldara_months string array by the zero-based ordinal of
 * the bar's month. For the first month constant that is index 0, so the array needs an entry for
 * every ordinal that can occur. The amount is formatted with formatAmountDefault and inserted
 * together with the month name into teldara_month_details_title.
 */
class MonthHistoryViewModel(
    private val router: Router,
    private val repository: TeldaRaRepository,
    private val chartBarItemModel: ChartBarItemModel,
    private val mapper: MonthHistoryMapper,
    resourceManager: ResourceManager
) : BaseViewModel<MonthHistoryState, MonthHistoryEvent>(
    MonthHistoryState(
        title = resourceManager.getFormattedString(
            R.string.teldara_month_details_title,
            formatAmountDefault(null, chartBarItemModel.amount, 1, true),
            resourceManager.getStringArray(R.array.teldara_months)[chartBarItemModel.date.month.ordinal]
        ),
        screenState = ResultHolder(Result.success(null))
    )
) {

    init {
        // The same reducer is applied before each load, both here and on retry.
        updateState(ScreenStateReducer(24))
        launchCoroutine(ConsumerErrorHandler(this, 1)) {
            val result = repository.fetchMonthInfo()
            // The transform gets the selected bar as well as the fetched data, so the details
            // depend on the bar that was tapped.
            val data = mapper.transform(result, chartBarItemModel)
            // copy keeps the constructor-built title and replaces only screenState. If the fetch
            // or the transform throws, this line is skipped.
            updateState { it.copy(screenState = ResultHolder(Result.success(data))) }
        }
    }

    override fun perform(viewEvent: MonthHistoryEvent) {
        handleEvent(viewEvent)
    }

    private fun handleEvent(viewEvent: MonthHistoryEvent) {
        when (viewEvent) {
            is MonthHistoryEvent.OnPrivilegeClick -> {
                router.openPrivilegeDescription(viewEvent.info)
            }

            MonthHistoryEvent.OnBackClick -> router.openUpgrade()
            // Retry runs the same reducer-then-fetch steps as init, for the same
            // chartBarItemModel.
            MonthHistoryEvent.OnRetryClick -> {
                updateState(ScreenStateReducer(24))
                launchCoroutine(ConsumerErrorHandler(this, 1)) {
                    val result = repository.fetchMonthInfo()
                    val data = mapper.transform(result, chartBarItemModel)
                    updateState { it.copy(screenState = ResultHolder(Result.success(data))) }
                }
            }
        }
    }
}
