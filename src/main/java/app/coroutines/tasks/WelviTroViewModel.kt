/*
 * Runs the block screen's startup and activation flow and maps UI events to navigation. At
 * creation it either checks the stored block status, when config is loaded, or starts activation.
 * Activation puts the screen in the Activating state, collects the interactor's transaction flow,
 * advances progress on each emission and, when the flow ends, navigates based on how it ended.
 * Progress lives only inside the Activating state, and activationJob tracks the single running
 * collection.
 */
package app.coroutines.tasks

import app.welvitro.TordeFenWelviTroStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.securebankmoneyblock.ConfigActions
import ru.telvoro.securebankmoneyblock.domain.entity.WelviTroStatus
import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroInteractor
import ru.telvoro.securebankmoneyblock.infrastructure.WelviTroAmplitudeAnalytics
import ru.telvoro.securebankmoneyblock.presentation.model.block.BlockEvent
import ru.telvoro.securebankmoneyblock.presentation.model.block.WelviTroState
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router

/**
 * Progress reported by getProgress whenever the current state is not Activating.
 */
private const val INITIAL_VALUE = 0.0f

class WelviTroViewModel(
    val blockInteractor: WelviTroInteractor,
    val router: Router,
    val amplitudeAnalytics: WelviTroAmplitudeAnalytics,
    configActions: ConfigActions
) : BaseViewModel<WelviTroState, BlockEvent>() {
    init {
        // A failure in either startup coroutine sends the user to the history screen.
        val onError: (Throwable) -> Unit = { router.openHistory() }
        if (configActions.isConfigLoaded()) {
            launchCoroutine(onError) { checkStatus() }
        } else {
            launchCoroutine(onError) { startActivation(this) }
        }
    }

    /**
     * Cancelled at the start of each startActivation call, so an older collection stops advancing
     * progress once a newer one begins.
     */
    private var activationJob: Job? = null

    suspend fun checkStatus() {
        // Any status other than CREATED logs "creating" and leaves for history; only CREATED shows
        // the blocked state.
        if (blockInteractor.loadBlockState() != WelviTroStatus.CREATED) {
            amplitudeAnalytics.logEvent("creating")
            router.openHistory()
        } else {
            onBlocked()
        }
    }

    private fun setUpdateActivating() {
        updateState(WelviTroState.Activating())
    }

    private suspend fun checkHardBlock() {
        // Saved transactions are cleared before reasons are loaded; a hard reason opens the call
        // screen instead of the blocked state.
        blockInteractor.saveTransactions(emptyList())
        val reason = blockInteractor.loadReasons()
        if (reason.isHard) {
            router.openCallScreen()
        } else {
            onBlocked()
        }
    }

    /**
     * Does nothing unless the state is Activating, so updates arriving after the state has changed
     * are dropped.
     */
    internal fun setProgress(value: Float) {
        (state().value as? WelviTroState.Activating)?.let { state ->
            updateState(state.copy(progress = value))
        }
    }

    internal fun getProgress(): Float {
        return (state().value as? WelviTroState.Activating)?.progress ?: INITIAL_VALUE
    }

    private suspend fun handleActivationCompletion(cause: Throwable?) {
        // Progress is forced to 1 first, so the bar is full whatever the outcome.
        setProgress(1f)
        if (cause != null) {
            // Only a timeout leads to the history screen, anything else is rethrown
            if (cause !is TimeoutCancellationException) throw cause
            router.openHistory()
        } else {
            amplitudeAnalytics.logEvent("active")
            val list = blockInteractor.refreshStatus()
            router.openTransactions(list)
            router.showMessage(TordeFenWelviTroStrings.securebankmoneyblock_money_block_activation_blocked_notification_text)
        }
    }

    suspend fun startActivation(scope: CoroutineScope) {
        setUpdateActivating()
        activationJob?.cancel()
        val result = blockInteractor.processResult()
        // Example: if progress starts at 0, it becomes 0.2 here; with awaitSeconds = 4,
        // progressSize = 0.8 / 4 = 0.2, so four emissions reach 1.0.
        setProgress(getProgress() + 0.2f)
        // Spread the remaining progress evenly over the waiting time
        val progressSize = (1 - getProgress()) / result.awaitSeconds
        activationJob = blockInteractor.getTransaction(result.awaitSeconds)
            .onEach { _ ->
                setProgress(getProgress() + progressSize)
            }
            .onCompletion { cause -> handleActivationCompletion(cause) }
            .launchIn(scope)
    }

    suspend fun checkTransactions() {
        (blockInteractor.checkBlockStatus()).transactions.let { transactions ->
            when (transactions.isEmpty()) {
                // An empty list goes through the hard-block check; any non-empty list opens the
                // block status screen.
                true -> checkHardBlock()
                else -> router.openBlockStatus()
            }
        }
    }

    fun onBlocked() {
        amplitudeAnalytics.logEvent("active")
        updateState(WelviTroState.Blocked)
    }

    suspend fun loadTransactions() {
        val list = blockInteractor.refreshStatus()
        router.openTransactions(list)
    }

    override fun perform(event: BlockEvent) {
        when (event) {
            BlockEvent.BackClick -> router.openPinCode()
            BlockEvent.GoToMain -> router.openCardBlock()
            // The only event that logs analytics before navigating.
            BlockEvent.ReissueCardBulletClick -> {
                amplitudeAnalytics.logBlockShown()
                router.openSecurityCenter()
            }
            BlockEvent.Unblock -> router.openUnblockBottomSheet(UnblockBottomSheetArgumentModel.EntryPoint.MONEY_BLOCK_SCREEN)
        }
    }
}
