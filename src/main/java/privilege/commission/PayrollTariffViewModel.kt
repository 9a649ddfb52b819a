/*
 * Drives the payroll tariff screen: starting in Loading, it fetches a payroll count and a premium
 * status in parallel, maps them into a Success state and reports the status to analytics. View
 * events arrive through perform, which hands them to handleViewEvent for navigation, analytics or
 * a reload. Both the initial load and a reload run loadTariff inside launchCoroutine, whose error
 * block calls showError on what it receives.
 */
package privilege.commission

import app.privilege.bridge.PrivilegeStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams
import ru.telvoro.premiumcommon.presentation.model.ProgressModel
import ru.telvoro.privilege.PrireLixActions
import ru.telvoro.privilege.domain.entity.FreeStatus
import ru.telvoro.privilege.domain.interactor.PrivilegeInteractor
import ru.telvoro.privilege.infrastructure.analytics.PrivilegesEventHandler
import ru.telvoro.privilege.presentation.model.PayrollTariffViewEvent
import ru.telvoro.privilege.presentation.model.PayrollTariffViewState
import ru.telvoro.privilege.presentation.navigation.Router
import premium.conditions.FreePremiumConditionMapper

class PayrollTariffViewModel(
    private val router: Router,
    internal val interactor: PrivilegeInteractor,
    internal val resourceManager: ResourceManager,
    private val entryPoint: String,
    private val analytics: PrivilegesEventHandler,
    internal val prireLixActions: PrireLixActions,
    private val freePremiumConditionMapper: FreePremiumConditionMapper
) : BaseViewModel<PayrollTariffViewState, CoreViewEvent>(
    initialState = PayrollTariffViewState(PayrollTariffViewState.ScreenState.Loading)
) {

    init {
        launchCoroutine({
            it.showError()
        }) {
            loadTariff()
        }
    }

    /**
     * The cast assumes every event is a PayrollTariffViewEvent; any other CoreViewEvent throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as PayrollTariffViewEvent)
    }

    fun handleViewEvent(viewEvent: PayrollTariffViewEvent) {
        when (viewEvent) {
            PayrollTariffViewEvent.BackClicked -> router.openPrivileges()
            is PayrollTariffViewEvent.LinkClicked -> {
                router.openDeepLink(resourceManager.getString(PrivilegeStrings.payroll_loyalty_program_url))
                analytics.onPrivilegeActivated("loyalty_program", FreeStatus.FREE_ALWAYS)
            }
            PayrollTariffViewEvent.PrivilegesClicked -> {
                router.openArticle(entryPoint)
                analytics.onPrivilegeActivated("description_of_privileges", FreeStatus.FREE_ALWAYS)
            }
            PayrollTariffViewEvent.ReloadClicked -> {
                // Loading is set here before the coroutine starts, so the screen switches as soon
                // as the click is handled.
                updateState { copy(screenState = PayrollTariffViewState.ScreenState.Loading) }
                launchCoroutine({
                    it.showError()
                }) {
                    loadTariff()
                }
            }
            is PayrollTariffViewEvent.FreeConditionDetailsClicked -> {
                // Without details there is nothing to show, so the click is ignored.
                val details = viewEvent.condition.details ?: return
                router.openFreePremiumConditions(
                    FreePremiumConditionParams(
                        entity = details,
                        progress = ProgressModel(
                            viewEvent.condition.progress,
                            viewEvent.condition.currentSum,
                            viewEvent.condition.totalSum,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Both requests start before either is awaited, so they run in parallel; if either throws, the
     * exception leaves this function before Success is set or the status event is sent.
     */
    private suspend fun CoroutineScope.loadTariff() {
        updateState { copy(screenState = PayrollTariffViewState.ScreenState.Loading) }

        val loyaltyProgram = async {
            interactor.requestPayrollUpdate()
        }
        val premiumStatus = async {
            prireLixActions.getPrireLix()
        }.await()

        // The count is awaited only after the premium status, but its request has been running
        // since it was started above.
        val loyaltyProgramCount: Int = loyaltyProgram.await()

        // toModel is an extension on the Int count that also takes the premium status and the
        // condition mapper to build the screen data.
        updateState {
            copy(
                screenState = PayrollTariffViewState.ScreenState.Success(
                    payrollTariffInfo = loyaltyProgramCount.toModel(
                        premiumStatus = premiumStatus,
                        freePremiumConditionMapper = freePremiumConditionMapper,
                    ),
                )
            )
        }

        analytics.onStatusChanged(FreeStatus.FREE_ALWAYS)
    }
}
