/*
 * Runs the replenishment settings screen for either a saving account or a BrasaVo, chosen by
 * params. In init it collects repo.meldaLiaFlow, caches each entity and maps it to Content state,
 * then logs a view event. Taps open the setup or info screen that matches the replenishment type.
 * A switch opens setup when nothing exists yet; otherwise it usually edits Content first through
 * updateReplenishmentInState and then calls an interactor or the repo. On success
 * handleReplenishmentUpdateState writes the final id and flag, refreshes the widget and logs
 * analytics; on failure the old isActive is put back.
 */
package meldalia.replenishment

import analytics.AnalyticsEventHandler
import meldalia.StringRes
import ru.telvoro.meldalia.domain.interactor.CashbackReplenishmentInteractor
import ru.telvoro.meldalia.infrastructure.analytics.BrasaVoAnalyticsHandler
import collections.ImmutableList
import kotlinx.coroutines.Job
import ru.telvoro.meldalia.SuccessScreenActions
import ru.telvoro.meldalia.domain.entity.MeldaLiaEntity
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.domain.interactor.MeldaLiaResetFeatureInteractor
import ru.telvoro.meldalia.domain.interactor.MeldaLiaWidgetInteractor
import ru.telvoro.meldalia.domain.interactor.ConfirmReplenishmentActivationInteractor
import ru.telvoro.meldalia.domain.interactor.RoundingReplenishmentInteractor
import ru.telvoro.meldalia.domain.repo.MeldaLiaRepository
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel
import ru.telvoro.meldalia.presentation.mapper.MeldaLiaStateMapper
import ru.telvoro.meldalia.presentation.model.MeldaLiaEvent
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.MeldaLiaState
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.meldalia.presentation.model.cashback.CashbackReplenishmentInfoModel
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Screen state mirrors repo.meldaLiaFlow. Switch taps first edit the shown Content state, then
 * call the backend, and put the old isActive back if the call fails.
 */
class ReplenishmentViewModel(
    internal val params: MeldaLiaParams,
    internal val router: Router,
    private val resources: ResourceManager,
    private val repo: MeldaLiaRepository,
    internal val stateMapper: MeldaLiaStateMapper,
    internal val resetFeatureInteractor: MeldaLiaResetFeatureInteractor,
    private val cashbackReplenishmentInteractor: CashbackReplenishmentInteractor,
    private val roundingReplenishmentInteractor: RoundingReplenishmentInteractor,
    private val confirmReplenishmentActivationInteractor: ConfirmReplenishmentActivationInteractor,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val meldaLiaWidgetInteractor: MeldaLiaWidgetInteractor,
    private val successScreenActions: SuccessScreenActions,
    internal val brasaVoAnalyticsHandler: BrasaVoAnalyticsHandler,
    internal val isAutoRefresh: Boolean
) : BaseViewModel() {

    /* State */
    internal var entity: MeldaLiaEntity? = null
    /**
     * Holds the coroutine that listens for success-screen actions; showActiveConfirmation cancels
     * the previous one before storing a new one, so this field tracks at most one listener.
     */
    private var replenishmentJob: Job? = null

    init {
        // collect suspends until the flow completes or the coroutine is cancelled; entity is set
        // before updateState, so event handlers reading entity see the data behind the shown
        // Content.
        launchCoroutine(
            coroutineFunction = {
                repo.meldaLiaFlow.collect { meldaLiaEntity ->
                    entity = meldaLiaEntity
                    updateState(stateMapper.mapToContentState(meldaLiaEntity))
                }
            }
        )
        // Logged once per view model instance, with params.entryPoint as entry_point.
        analyticsEventHandler.amplitudeActions.trackEvent("MNT_Meldalia_View", "entry_point" to params.entryPoint)
    }

    /**
     * Chooses the activation or deactivation text from isActivation. BrasaVo error analytics are
     * sent only when the screen was opened for an BrasaVo.
     */
    fun showActivationError(isActivation: Boolean, type: ReplenishmentType) {
        val errorMessage = if (isActivation) resources.getString(StringRes.meldalia_activation_error) else resources.getString(StringRes.meldalia_deactivation_error)
        router.openUrl(errorMessage)
        if (params is MeldaLiaParams.BrasaVo) {
            brasaVoAnalyticsHandler.sendBrasaVoError(type)
        }
    }

    fun showActiveConfirmation(confirmationModel: ActiveReplenishmentConfirmationModel) {
        // Without this cancel, repeated confirmations would stack collectors, and each collector
        // would trigger its own reload per action.
        replenishmentJob?.cancel()
        // The empty onError means a failure in collecting or reloading changes no screen state.
        replenishmentJob = launchCoroutine(onError = {}, coroutineFunction = {
            // Reload the data once the success screen reports an action
            successScreenActions.actions.collect {
                // The result is not used here; screen state changes only through the init
                // collector. The reload runs with isRefreshing true and setLoading false.
                repo.getMeldaLia(accountId = null, isRefreshing = true, setLoading = false)
            }
        })
        router.openReplenishmentConfirmation(confirmationModel)
    }

    override fun perform(event: CoreViewEvent) {
        // Throws ClassCastException for any event that is not an MeldaLiaEvent.
        handleViewEvent(event as MeldaLiaEvent)
    }

    internal fun handleViewEvent(viewEvent: MeldaLiaEvent) {
        when (viewEvent) {
            is MeldaLiaEvent.OnReplenishmentStateClick -> {
                val replenishment = viewEvent.replenishment
                val type = replenishment.type
                when (type) {
                    // The id may be null, and the regular setup screen receives it unchanged.
                    ReplenishmentType.REGULAR -> openRegularReplenishment(replenishment.id)
                    ReplenishmentType.CASHBACK -> {
                        // A null cashbackInfo makes the tap do nothing, and no analytics are sent.
                        replenishment.cashbackInfo?.let {
                            router.openCashbackInfo(
                                CashbackReplenishmentInfoModel(
                                    title = it.title,
                                    subtitle = it.subtitle
                                )
                            )
                            analyticsEventHandler.trackMeldaliaInteraction(type, "info")
                        }
                    }
                    ReplenishmentType.ROUNDING -> {
                        // Rounding needs a saving account id; with BrasaVo params the whole
                        // handler returns and nothing opens.
                        val accountId = (params as? MeldaLiaParams.SavingAccount)?.accountId ?: return
                        router.openRoundingReplenishment(
                            RoundingReplenishmentScreenParams(
                                replenishment.id,
                                accountId
                            )
                        )
                    }
                    // No id is passed: the BrasaVo screen params are built from the box alone.
                    ReplenishmentType.BRASAVO_REGULAR -> openRegularReplenishment(null)
                    ReplenishmentType.BRASAVO_CASHBACK -> {
                        replenishment.cashbackInfo?.let {
                            router.openCashbackInfo(CashbackReplenishmentInfoModel(
                                title = it.title,
                                subtitle = it.subtitle
                            ))
                            analyticsEventHandler.trackMeldaliaInteraction(type, "info")
                        }
                    }
                    // Taps on unknown types are ignored.
                    ReplenishmentType.UNKNOWN -> Unit
                }
            }
            is MeldaLiaEvent.OnReplenishmentSwitched -> {
                val replenishment = viewEvent.replenishment
                when (replenishment.type) {
                    // When active, the switch is turned off in state first, and the cancel runs
                    // only with BrasaVo params. When inactive, the regular setup screen opens
                    // instead of toggling.
                    ReplenishmentType.BRASAVO_REGULAR -> {
                        if (replenishment.isActive) {
                            updateReplenishmentInState(replenishment) { newState ->
                                newState.copy(isActive = false)
                            }
                            (params as? MeldaLiaParams.BrasaVo)?.let { box ->
                                launchCoroutine(
                                    onError = { updateReplenishmentInState(replenishment) { newModel ->
                                        newModel.copy(isActive = replenishment.isActive)
                                    } },
                                    coroutineFunction = {
                                        resetFeatureInteractor.reset()
                                        repo.autoRefillCancel(box.brasaVoId)
                                        handleReplenishmentUpdateState(replenishment, false)
                                    }
                                )
                            }
                        } else {
                            openRegularReplenishment(null)
                        }
                    }
                    ReplenishmentType.BRASAVO_CASHBACK -> {
                        // Unlike the regular branch, state is not edited before the call; the
                        // switch turns off only when handleReplenishmentUpdateState sets false
                        // after the cancel succeeds.
                        if (replenishment.isActive) {
                            (params as? MeldaLiaParams.BrasaVo)?.let { box ->
                                launchCoroutine(
                                    onError = {
                                        updateReplenishmentInState(replenishment) { newModel ->
                                            newModel.copy(isActive = replenishment.isActive)
                                        }
                                        showActivationError(isActivation = false, type = replenishment.type)
                                    },
                                    coroutineFunction = {
                                        resetFeatureInteractor.reset()
                                        repo.cancelBrasaVo(box.brasaVoId)
                                        handleReplenishmentUpdateState(replenishment, false)
                                    }
                                )
                            }
                        } else {
                            // An inactive BrasaVo cashback is activated through
                            // activateReplenishment, which sends false as the confirmation flag
                            // for BrasaVo params.
                            activateReplenishment(replenishment)
                        }
                    }
                    else -> {
                        // A null id means this replenishment has not been created yet.
                        if (replenishment.id == null) {
                            // Not set up yet: open the setup flow instead of switching
                            when (replenishment.type) {
                                ReplenishmentType.REGULAR -> openRegularReplenishment(null)
                                // Cashback with no id is activated directly rather than through a
                                // setup screen.
                                ReplenishmentType.CASHBACK -> activateReplenishment(replenishment)
                                ReplenishmentType.ROUNDING -> {
                                    // As with the tap handler, BrasaVo params make the handler
                                    // return without navigation.
                                    val accountId = (params as? MeldaLiaParams.SavingAccount)?.accountId ?: return
                                    router.openRoundingReplenishment(
                                        RoundingReplenishmentScreenParams(null, accountId)
                                    )
                                }
                                ReplenishmentType.BRASAVO_REGULAR,
                                ReplenishmentType.BRASAVO_CASHBACK,
                                ReplenishmentType.UNKNOWN -> Unit
                            }
                        } else {
                            // newState is the target flag: isActive true gives false. Inside the
                            // lambda below, the parameter of the same name shadows it and flips
                            // the model currently shown.
                            val newState = !replenishment.isActive
                            updateReplenishmentInState(replenishment) { newState ->
                                newState.copy(isActive = newState.isActive.not())
                            }
                            // The first attempt passes isConfirmed false; the parameter lets a
                            // caller repeat the switch with true.
                            launchReplenishmentActivation(
                                replenishment = replenishment,
                                newState = newState,
                                isConfirmed = false
                            )
                        }
                    }
                }
            }
            // Retry always shows Skeleton. Both flags are the negation of isAutoRefresh, so with
            // auto refresh on, the reload runs with isRefreshing and setLoading both false.
            MeldaLiaEvent.RetryClick -> {
                updateState(MeldaLiaState.Skeleton)
                launchCoroutine(
                    onError = { updateState(MeldaLiaState.Error) },
                    coroutineFunction = {
                        repo.getMeldaLia(
                            accountId = null,
                            isRefreshing = !isAutoRefresh,
                            setLoading = !isAutoRefresh
                        )
                    }
                )
            }
            // Back opens the history screen rather than closing this one.
            MeldaLiaEvent.BackClick -> router.openHistory()
            MeldaLiaEvent.OnResumed -> {
                // Skeleton appears only before the first entity arrives; on a later resume the
                // current Content stays visible while the reload runs.
                if (entity == null) {
                    updateState(MeldaLiaState.Skeleton)
                }
                launchCoroutine(
                    onError = { updateState(MeldaLiaState.Error) },
                    coroutineFunction = {
                        repo.getMeldaLia(
                            accountId = null,
                            isRefreshing = !isAutoRefresh,
                            setLoading = !isAutoRefresh
                        )
                    }
                )
            }
        }
    }

    private fun handleReplenishmentUpdateState(replenishment: ReplenishmentModel, isActive: Boolean) {
        // requireNotNull throws if no entity has been collected yet, and first throws if the
        // entity has no replenishment of this type. Every caller runs this inside a
        // coroutineFunction, so these exceptions are raised in that coroutine.
        val meldaLiaEntity = requireNotNull(entity)
        val replenishmentEntity = meldaLiaEntity.replenishments.first { it.type == replenishment.type }
        // The id comes from the cached entity of the latest meldaLiaFlow emission, so a
        // replenishment created by the call can get its id there.
        updateReplenishmentInState(replenishment) { newState ->
            newState.copy(
                id = replenishmentEntity.id,
                isActive = isActive
            )
        }
        // Refreshes the widget so that it reflects the new switch state as well as this screen.
        meldaLiaWidgetInteractor.refresh()
        // The label follows the final flag: true logs "activate", false logs "deactivate".
        analyticsEventHandler.trackMeldaliaInteraction(replenishment.type, if (isActive) "activate" else "deactivate")
    }

    /**
     * Used for cashback types that are off or not set up yet. The BrasaVo call passes false as
     * the confirmation flag.
     */
    private fun activateReplenishment(replenishment: ReplenishmentModel) {
        when (params) {
            is MeldaLiaParams.SavingAccount -> {
                // The account id is read before launching, so the coroutine uses the params value
                // from the moment of the tap.
                val accountId = params.accountId
                launchCoroutine(
                    onError = {
                        updateReplenishmentInState(replenishment) { newState ->
                            newState.copy(isActive = replenishment.isActive)
                        }
                        showActivationError(isActivation = true, type = replenishment.type)
                    },
                    coroutineFunction = {
                        resetFeatureInteractor.reset()
                        cashbackReplenishmentInteractor.activateCashbackReplenishment(
                            replenishment = replenishment,
                            accountId = accountId
                        )
                        handleReplenishmentUpdateState(replenishment, true)
                    }
                )
            }
            is MeldaLiaParams.BrasaVo -> {
                val box = params
                // The BrasaVo path calls the repository directly instead of the cashback
                // interactor.
                launchCoroutine(
                    onError = {
                        updateReplenishmentInState(replenishment) { newState ->
                            newState.copy(isActive = replenishment.isActive)
                        }
                        showActivationError(isActivation = true, type = replenishment.type)
                    },
                    coroutineFunction = {
                        resetFeatureInteractor.reset()
                        repo.activateBrasaVoCashback(box.brasaVoId, false)
                        handleReplenishmentUpdateState(replenishment, true)
                    }
                )
            }
        }
    }

    internal fun launchReplenishmentActivation(replenishment: ReplenishmentModel, newState: Boolean, isConfirmed: Boolean) {
        // Each branch calls the backend with the target flag and then applies it. On error it
        // restores the isActive captured at tap time, and newState picks the activation or
        // deactivation message. The REGULAR branch skips resetFeatureInteractor.reset, unlike the
        // CASHBACK and ROUNDING branches.
        when (replenishment.type) {
            ReplenishmentType.REGULAR -> {
                launchCoroutine(
                    onError = {
                        updateReplenishmentInState(replenishment) { newState ->
                            newState.copy(isActive = replenishment.isActive)
                        }
                        showActivationError(isActivation = newState, type = replenishment.type)
                    },
                    coroutineFunction = {
                        repo.checkAction(filteredReplenishment = replenishment, newState = newState)
                        handleReplenishmentUpdateState(replenishment, newState)
                    }
                )
            }
            ReplenishmentType.CASHBACK -> {
                launchCoroutine(
                    onError = {
                        updateReplenishmentInState(replenishment) { newState ->
                            newState.copy(isActive = replenishment.isActive)
                        }
                        showActivationError(isActivation = newState, type = replenishment.type)
                    },
                    coroutineFunction = {
                        resetFeatureInteractor.reset()
                        cashbackReplenishmentInteractor.switchReplenishment(replenishment, newState, isConfirmed)
                        handleReplenishmentUpdateState(replenishment, newState)
                    }
                )
            }
            ReplenishmentType.ROUNDING -> {
                launchCoroutine(
                    onError = {
                        updateReplenishmentInState(replenishment) { newState ->
                            newState.copy(isActive = replenishment.isActive)
                        }
                        showActivationError(isActivation = newState, type = replenishment.type)
                    },
                    coroutineFunction = {
                        resetFeatureInteractor.reset()
                        roundingReplenishmentInteractor.switchReplenishment(replenishment, newState, isConfirmed)
                        handleReplenishmentUpdateState(replenishment, newState)
                    }
                )
            }
            ReplenishmentType.BRASAVO_CASHBACK -> {
                // Runs only with BrasaVo params. This branch always treats the call as an
                // activation: the final flag is true and the error text is the activation one,
                // whatever newState is.
                val box = this.params as? MeldaLiaParams.BrasaVo
                if (box != null) {
                    launchCoroutine(
                        onError = {
                            updateReplenishmentInState(replenishment) { newState ->
                                newState.copy(isActive = replenishment.isActive)
                            }
                            showActivationError(isActivation = true, type = replenishment.type)
                        },
                        coroutineFunction = {
                            resetFeatureInteractor.reset()
                            repo.activateBrasaVoCashback(box.brasaVoId, isConfirmed)
                            handleReplenishmentUpdateState(replenishment, true)
                        }
                    )
                }
            }
            // These types take no action here.
            ReplenishmentType.BRASAVO_REGULAR, ReplenishmentType.UNKNOWN -> {
                Unit
            }
        }
    }

    /**
     * For an BrasaVo, replenishmentId is ignored.
     */
    private fun openRegularReplenishment(replenishmentId: Long?) {
        // A saving account passes the replenishment id and account id; a BrasaVo passes its own id
        // and uifAccountNumber.
        when (params) {
            is MeldaLiaParams.SavingAccount -> {
                // Inside its own initializer the local params is not yet in scope, so
                // params.accountId reads the smart-cast property; the local then shadows it for
                // the router call.
                val params = RegularReplenishmentScreenParams.SavingAccount(
                    replenishmentId,
                    params.accountId
                )
                router.openRegularReplenishment(params)
            }
            is MeldaLiaParams.BrasaVo -> {
                val params = RegularReplenishmentScreenParams.BrasaVo(
                    params.brasaVoId,
                    params.uifAccountNumber
                )
                router.openRegularReplenishment(params)
            }
        }
    }

    internal fun updateReplenishmentInState(replenishment: ReplenishmentModel, updateBlock: (ReplenishmentModel) -> ReplenishmentModel) {
        // If the screen is not showing Content, for example Skeleton or Error, nothing is updated
        // and the edit is lost.
        val currentState = stateData as? MeldaLiaState.Content
        val updatedReplenishments = currentState?.replenishments?.map { replenishmentModel ->
            if (replenishmentModel.type == replenishment.type) {
                updateBlock(replenishmentModel)
            } else {
                replenishmentModel
            }
        }.orEmpty()
        currentState?.let {
            updateState(currentState.copy(replenishments = ImmutableList(updatedReplenishments)))
        }
    }
}
