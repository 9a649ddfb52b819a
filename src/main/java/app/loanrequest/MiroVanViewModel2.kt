/*
 * Turns MiroVanEvent view events into Credit_Widget_V2 analytics events and telemetry traces, then
 * calls the behaviour inherited from MiroVanViewModel to open a request, open the all-requests
 * sheet, delete a request or refresh. Building the model starts a coroutine that listens for
 * delete results and feeds them back into its state for the model's whole life. Helper classes
 * such as ErrorLogger2 and LoanRequestCoroutine receive this model and reach its collaborators
 * through the public properties below. Clearing the model drops the shared MiroVanHolder
 * component.
 */
package app.loanrequest

import app.compose.screens2.DealRequestMapper
import app.compose.screens2.MiroVanV2Mapper
import app.compose.screens2.LoanResourceHolder
import app.compose.screens2.MortgageRequestMapper
import app.compose6.CoroutineLaunchBlock
import app.dispatch9.CoroutinesDispatcherProvider
import app.feature.ur2.DeleteRequestUseCaseImpl
import app.loanrequest.telemetry.LoanRequestTelemetry
import app.loanrequest2.MiroVanInteractorImpl
import app.loanrequest.widget.MiroVanViewModel
import app.util2.ListFormatter
import amplitude.EventPropertiesBuilder
import kotlinx.coroutines.CoroutineScope
import loanrequest.MiroVanHolder
import loanrequest.analytics.ProofIncomeAnalyticsHandlerImpl
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mirovan.domain.interactor.DeleteRequestUseCase
import ru.telvoro.mirovan.domain.interactor.MiroVanInteractor
import ru.telvoro.mirovan.presentation.model.AllRequestsDialogState
import ru.telvoro.mirovan.presentation.model.MiroVanEvent
import ru.telvoro.mirovan.presentation.navigation.Router
import java.util.Locale

class MiroVanViewModel2(
    interactor: MiroVanInteractorImpl,
    modelMortgageMapper: MortgageRequestMapper,
    dealMapper: DealRequestMapper,
    loanWithUpSaleMapper: MiroVanV2Mapper,
    pridaVexRequestMapper: LoanResourceHolder,
    router: Router,
    deleteRequestUseCase: DeleteRequestUseCaseImpl,
    analytics: EventPropertiesBuilder,
    telemetry: LoanRequestTelemetry,
    resourceManager: ResourceManager,
    applicationScope: CoroutineScope,
    dispatcherProvider: CoroutinesDispatcherProvider,
    proofIncomeAnalyticsEventHandler: ProofIncomeAnalyticsHandlerImpl,
) : MiroVanViewModel(router, interactor, resourceManager, applicationScope, dispatcherProvider, deleteRequestUseCase, proofIncomeAnalyticsEventHandler, AllRequestsDialogState()) {

    /**
     * These properties expose the constructor arguments as public members, some under interface or
     * wildcard types, so that the helper classes given this model can reach them.
     */
    val interactor2: MiroVanInteractor = interactor
    val modelMortgageMapper: CoreMapper<*, *> = modelMortgageMapper
    val dealMapper: CoreMapper<*, *> = dealMapper
    val loanWithUpSaleMapper = loanWithUpSaleMapper
    val pridaVexRequestMapper = pridaVexRequestMapper
    val router9 = router
    val deleteRequestUseCase2: DeleteRequestUseCase = deleteRequestUseCase
    val analytics: EventPropertiesBuilder = analytics
    val telemetry: LoanRequestTelemetry = telemetry

    init {
        // The kind-1 logger labels failures as delete-listening errors, and the kind-1 coroutine
        // expects the launch scope as its input so it can collect delete results in that scope.
        launchCoroutine(ErrorLogger2(this, 1), LoanRequestCoroutine(this, 1))
    }

    fun onViewEvent(viewEvent: MiroVanEvent) {
        when (viewEvent) {
            is MiroVanEvent.RequestClick -> {
                val requestModel = viewEvent.requestModel
                // The base click properties go in first, so the action-specific keys put after
                // them replace any base entries that share a name.
                val clickProperties = buildMap {
                    putAll(analytics.clickEventProperties())
                    put("action_element", "single")
                    put("loan_state", requestModel.stateBehavior.name.lowercase(Locale.ROOT))
                    put("loan_application_id", requestModel.id)
                }
                analytics.amplitudeActions.sendEvent(
                    "Credit_Widget_V2",
                    clickProperties,
                )
                // The format arguments fill the placeholders in order: the request id first, then
                // the type name.
                telemetry.telemetryActions.trackEvent("single widget clicked, id: %s, type: %s".format(requestModel.id, requestModel.type.name))
                onRequestClick(ListFormatter(stateData.requests), requestModel)
            }

            is MiroVanEvent.GoToAllRequests -> {
                // The summary event carries no loan_state or loan_application_id, because it
                // refers to no single request.
                val clickProperties = buildMap {
                    putAll(analytics.clickEventProperties())
                    put("action_element", "summary")
                }
                analytics.amplitudeActions.sendEvent(
                    "Credit_Widget_V2",
                    clickProperties,
                )
                telemetry.telemetryActions.trackEvent("summary widget clicked")
                // The sheet receives the whole current request list, wrapped in the same way as
                // for a single click.
                router9.openSheet(ListFormatter(stateData.requests))
            }

            is MiroVanEvent.CloseRequestClick -> {
                val requestModel = viewEvent.requestModel
                val clickProperties = buildMap {
                    putAll(analytics.clickEventProperties())
                    put("action_element", "hide")
                    put("loan_state", requestModel.stateBehavior.name.lowercase(Locale.ROOT))
                    put("loan_application_id", requestModel.id)
                }
                analytics.amplitudeActions.sendEvent("Credit_Widget_V2", clickProperties)
                telemetry.telemetryActions.trackEvent("single widget delete clicked, id: %s, type: %s".format(requestModel.id, requestModel.type.name))
                // When the delete-result collector started in init later receives this request's
                // id, it updates the state and closes the screen if no requests remain.
                deleteRequest(ListFormatter(stateData.requests), requestModel)
            }

            is MiroVanEvent.ForceRefresh -> {
                // The kind-0 logger labels any failure of this refresh as a getting-widgets error.
                launchCoroutine(ErrorLogger2(this, 0), CoroutineLaunchBlock(this, 29))
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Throws ClassCastException for any event that is not a MiroVanEvent.
        onViewEvent(event as MiroVanEvent)
    }

    override fun onCleared() {
        super.onCleared()
        // super.onCleared runs first, then the shared component in MiroVanHolder is set to null,
        // so the holder keeps no reference to it after this model is cleared.
        MiroVanHolder.component = null
    }
}
