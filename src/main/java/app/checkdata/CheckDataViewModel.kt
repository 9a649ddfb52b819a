/*
 * Screen model for checking client data, starting in the Loading state. Construction launches
 * three coroutines; loadCheckData, view events routed through perform, and proceedToCompletion
 * then launch further work, each with its own error handler. Completion branches on whether the
 * loaded data is Foreign or Local, so the state must already hold CheckData before those paths
 * run.
 */
package app.checkdata

import address.details.handler.MapErrorFilter
import app.biometrics.flow.CheckUserDataUseCaseImpl
import app.cardflow.MultiActionSuspendLambda
import app.cardflow.StateUpdater
import app.common.result.MultiRoleHolder
import app.country.LogTag
import util.LazyFactory
import ru.telvoro.valnovia.di.ConfigActions
import ru.telvoro.valnovia.domain.interactor.ErrorActionHandlerInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataEvent
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataState
import ru.telvoro.valnovia.presentation.model.complete.CompleteFormFlowType
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

public final class CheckDataViewModel(
    val router: Router,
    val secret: String,
    val idGenerator: LogTag,
    val configsActions: ConfigActions,
    val nonFatalLogger: Lazy<*>,
    val repository: ValnoViaRepository,
    val getUserDataUseCase: MultiRoleHolder,
    val checkUserDataUseCase: CheckUserDataUseCaseImpl,
    val analyticsManager: ValnoViaAnalyticsManager,
    val errorActionHandlerInteractor: ErrorActionHandlerInteractor,
    val uiItemsMapper: ActionCallback,
) : BaseViewModel(CheckDataState.Loading) {

    companion object {
        const val VERSION = 0
    }

    /**
     * Each of the four lazy values is built from CheckDataLazyInit with this view model and its
     * own index, 0 to 3.
     */
    val checkedFieldsEmpty: Lazy<*> = LazyFactory.lazy(CheckDataLazyInit(this, 0))

    val fieldsLazy: Lazy<*> = LazyFactory.lazy(CheckDataLazyInit(this, 1))

    val formLazy: Lazy<*> = LazyFactory.lazy(CheckDataLazyInit(this, 2))

    val dataLazy: Lazy<*> = LazyFactory.lazy(CheckDataLazyInit(this, 3))

    init {
        // These launches run during construction, so this work starts before any caller reaches
        // loadCheckData.
        launchCoroutine(MapErrorFilter(5), CheckDataSuspendLambda(this, null, 2))
        launchCoroutine(CheckDataErrorHandler(this, 1), CheckDataSuspendLambda(this, null, 1))
        launchCoroutine(block = InitialLoadLambda(this, null))
    }

    /**
     * Loads client's data
     */
    public fun loadCheckData() {
        val stateData = stateData
        // The flow-start analytics event fires only for Local data that is not already in a
        // proceed-loading pass.
        if (stateData is CheckDataState.CheckData.Local && !stateData.isProceedLoading) {
            analyticsManager.onFlowStarted()
        }

        // Loading is set before the launch, so the state shows loading while LoadCheckDataLambda
        // runs.
        setLoading(loading = true)

        launchCoroutine(CheckDataErrorHandler(this, 0), LoadCheckDataLambda(this, null))
    }

    /**
     * Handle View events
     */
    public fun handleViewEvent(viewEvent: CheckDataEvent) {
        when (viewEvent) {
            is CheckDataEvent.AllCorrectClicked -> {
                // Both confirmation events launch the same lambda kind, differing only in the true
                // or false flag passed first.
                launchCoroutine(MapErrorFilter(4), MultiActionSuspendLambda(true, this, null, 1))

                // Completion starts right away; it does not wait for the coroutine launched above.
                proceedToCompletion()
            }

            is CheckDataEvent.ErrorThereClicked -> {
                launchCoroutine(MapErrorFilter(4), MultiActionSuspendLambda(false, this, null, 1))

                // Casts stateData to CheckData, so this throws if the state is still Loading; true
                // is passed only for Foreign data.
                router.openDataError(
                    (stateData as CheckDataState.CheckData) is CheckDataState.CheckData.Foreign,
                )
            }

            is CheckDataEvent.OrderCashbackCardClicked -> {
                router.openCodeConfirmation()
            }

            is CheckDataEvent.OnFindOfficesClick -> {
                router.openCheckData()
            }
        }
    }

    /**
     * Proceed to completion flow
     */
    public fun proceedToCompletion() {
        // Same precondition as above: a state other than CheckData throws ClassCastException here.
        when (val checkDataState = stateData as CheckDataState.CheckData) {
            is CheckDataState.CheckData.Foreign -> {
                updateState(StateUpdater(true, 1))
                launchCoroutine(CheckDataErrorHandler(this, 3), SendForeignFormLambda(this, null))
            }

            is CheckDataState.CheckData.Local -> {
                // Local data without fields left to complete is sent directly with loading and
                // analytics; otherwise the complete form opens with a list copy of those fields.
                if (checkDataState.completableFields.isEmpty()) {
                    setLoading(loading = true)

                    analyticsManager.onFlowStarted()

                    launchCoroutine(CheckDataErrorHandler(this, 2), CheckDataSuspendLambda(this, null, 0))
                } else {
                    router.openCompleteForm(
                        CompleteFormFlowType.Local(checkDataState.completableFields.toList()),
                    )
                }
            }
        }
    }

    public fun setLoading(loading: Boolean) {
        updateState(StateUpdater(loading, 2))
    }

    /**
     * Every core event is cast to CheckDataEvent, so any other event type throws.
     */
    final override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as CheckDataEvent)
    }
}
