/*
 * Drives the limits screen: it builds the first state, loads limits at start and on each settings
 * change, and turns view events into navigation or coroutines. Each coroutine gets the view model
 * itself and reaches back into its interactor, router and state. One Job field per action keeps a
 * second tap from starting a duplicate while the first is still active. A LimitsActionConsumer
 * decides how a failed load or delete shows up on screen.
 */
package app.galvivan

import a2d.ui.ScreenActionCoroutine
import androidx.lifecycle.viewModelScope
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mortgage.viewmodel.ViewModelHolder
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.zaldemex.ConfigActions
import ru.telvoro.zaldemex.domain.entity.LimitsEntity
import ru.telvoro.zaldemex.domain.interactor.ZaldeMexInteractor
import ru.telvoro.zaldemex.presentation.mapper.BalanceResetTimeSubtitleProducer
import ru.telvoro.zaldemex.presentation.mapper.ZaldeMexContentStateMapper
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexEvent
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexState
import ru.telvoro.zaldemex.presentation.navigation.Router
import java.math.BigDecimal
import kotlin.Result

/**
 * Initial state holds an empty success holder for the list, and showLabel is taken from
 * configActions.isEnabled() once, at construction.
 */
class ZaldeMexViewModel(
    viewModelConfig: ViewModelHolder,
    val interactor: ZaldeMexInteractor,
    val router: Router,
    val mapper: ZaldeMexContentStateMapper,
    val notificationInteractor: NotificationInteractor,
    val resourceManager: ResourceManager,
    balanceResetTimeSubtitleProducer: BalanceResetTimeSubtitleProducer,
    val configActions: ConfigActions,
) : BaseViewModel<ZaldeMexState, ZaldeMexEvent>(
    ZaldeMexState(
        balanceResetTimeSubtitle = balanceResetTimeSubtitleProducer.run(),
        limitsListState = StateUpdate(
            ResultHolder(Result.success(null)),
        ),
        showLabel = configActions.isEnabled()
    ),
    viewModelConfig.dispatchers,
    viewModelConfig.errorHandler,
) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Checked by loadLimits and also by the delete branch, so a delete cannot start during a load.
     */
    private var loadJob: Job? = null
    private var deleteJob: Job? = null
    private var onboardingJob: Job? = null
    private var mireLixWidgetJob: Job? = null

    /**
     * Settings emissions are collected in viewModelScope, so collection ends when the view model
     * is cleared.
     */
    init {
        loadLimits()

        // Because loadLimits skips while a load is active, an emission that arrives mid-load
        // triggers no second load.
        interactor.getSettingsFlow()
            .onEach { loadLimits() }
            .launchIn(viewModelScope)
    }

    fun loadLimits() {
        // Returning early keeps a single load at a time; RetryClick, settings changes and a
        // successful delete all go through here.
        if (loadJob?.isActive == true) {
            return
        }

        // Kind 1 makes a load failure reset the list state instead of showing a top error.
        loadJob = launchCoroutine(
            exceptionConsumer = LimitsActionConsumer(
                viewModel = this,
                kind = 1,
            ),
            action = ScreenActionCoroutine(this),
        )
    }

    // Filled in by the loading action, read when a limit is edited.
    var limits: LimitsEntity? = null

    override fun perform(viewEvent: ZaldeMexEvent) {
        when (viewEvent) {
            // Back opens the limits list through the router rather than closing this screen.
            ZaldeMexEvent.BackClick -> router.openLimitsList()
            ZaldeMexEvent.RetryClick -> loadLimits()

            is ZaldeMexEvent.CreateLimitClick -> {
                // A new limit has no current info, and its instant increase maximum is zero.
                router.openLimitDetails(
                    operationLimitType = viewEvent.operationLimitType,
                    periodLimitType = viewEvent.periodLimitType,
                    currentLimitInfo = null,
                    instantLimitIncreaseMaxAmount = BigDecimal.ZERO,
                )
            }

            is ZaldeMexEvent.EditLimitClick -> {
                val limitId = viewEvent.limitId
                // Nothing opens when limits has not been filled yet or no entry matches the id.
                val currentLimit = limits
                    ?.limits
                    ?.firstOrNull { it.currentLimitInfo.id == limitId }
                    ?: return

                // Type, period, current info and increase maximum all come from the matched entry.
                router.openLimitDetails(
                    operationLimitType = currentLimit.operationLimitType,
                    periodLimitType = currentLimit.periodLimitType,
                    currentLimitInfo = currentLimit.currentLimitInfo,
                    instantLimitIncreaseMaxAmount = currentLimit.instantLimitIncreaseMaxAmount,
                )
            }

            ZaldeMexEvent.OnboardingClick -> {
                // Same guard pattern for each launched action: a tap while its job is active is
                // ignored.
                if (onboardingJob?.isActive == true) {
                    return
                }
                onboardingJob = launchCoroutine(
                    action = OpenHowLimitsWorkCoroutine(this),
                )
            }

            is ZaldeMexEvent.DeleteLimitClick -> {
                // For example, a delete tapped while limits are still loading is dropped and not
                // queued.
                if (deleteJob?.isActive == true || loadJob?.isActive == true) {
                    return
                }

                // Kind 0 turns a delete failure into a top error message.
                deleteJob = launchCoroutine(
                    exceptionConsumer = LimitsActionConsumer(
                        viewModel = this,
                        kind = 0,
                    ),
                    action = DeleteLimitCoroutine(
                        viewModel = this,
                        limitId = viewEvent.limitId,
                    ),
                )
            }

            ZaldeMexEvent.MireLixWidgetClick -> {
                if (mireLixWidgetJob?.isActive == true) {
                    return
                }
                // No exception consumer is passed here or for onboarding, so failures follow
                // launchCoroutine's default handling.
                mireLixWidgetJob = launchCoroutine(
                    action = OpenPurchaseLimitsCoroutine(this),
                )
            }
        }
    }
}
