/*
 * Shows the block reasons passed in as arguments, lets the user pick one, and confirms the block
 * with that reason. Screen data lives in BlockReasonState and changes only through updateState.
 * The init block fills the reason list. A primary click starts a coroutine on launchScope. If the
 * confirmation fails, the screen goes to limits. If it succeeds, the card transactions are
 * checked: when there are any, the screen opens block status; otherwise it clears the saved
 * transactions and routes by whether the block is hard.
 */
package app.coroutines.tasks

import privilege.commission.ErrorConsumer
import app.welvitro.TordeFenWelviTroStrings
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroInteractor
import ru.telvoro.securebankmoneyblock.presentation.WelviTroReasonMapper
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonEvent
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonState
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router

class BlockReasonViewModel(
    argumentModel: BlockReasonArgumentModel,
    private val welviTroReasonMapper: WelviTroReasonMapper,
    internal val router: Router,
    private val interactor: WelviTroInteractor,
) : BaseViewModel<BlockReasonState, BlockReasonEvent>(
    BlockReasonState()
) {
    private val launchScope = ErrorConsumer(this, 22)

    init {
        // The argument reasons are mapped once, at construction, and keep their order.
        val reasonList = argumentModel.reasonList.map { welviTroReasonMapper.mapReason(it) }
        updateState { copy(reasonModelList = reasonList) }
    }

    // Clears the saved transactions and routes by the current block status
    private suspend fun resetTransactions() {
        interactor.saveTransactions(emptyList())
        // Runs after the saved list is emptied. A hard block opens the call screen; any other
        // block opens the deeplink.
        if (interactor.loadReasons().isHard) {
            router.openCallScreen()
        } else {
            router.openDeeplink()
        }
    }

    override fun perform(viewEvent: BlockReasonEvent) {
        when (viewEvent) {
            BlockReasonEvent.BackClick -> router.openPinCode()

            BlockReasonEvent.PrimaryButtonClick -> {
                // After any ReasonChecked event at most one reason is checked, so the first
                // checked one is the user's choice.
                val checkedReason = (stateData as BlockReasonState).reasonModelList.firstOrNull { it.isChecked }
                // With nothing selected, only an error notification is shown and no request is
                // sent.
                if (checkedReason == null) {
                    router.showError(TordeFenWelviTroStrings.securebankmoneyblock_money_block_reasons_screen_no_reason_checked_notification)
                } else {
                    val reasonId = checkedReason.id
                    launchCoroutine(launchScope) {
                        updateState { copy(isLoading = true) }
                        // Only confirmBlock is inside runCatching, so an exception thrown in the
                        // onSuccess body propagates out of the coroutine.
                        kotlin.runCatching {
                            interactor.confirmBlock(reasonId)
                        }.onFailure {
                            updateState { copy(isLoading = false) }
                            router.openLimits()
                        }.onSuccess {
                            val blockStatus = interactor.getCardTransactions()
                            // For example, three returned transactions open block status, while an
                            // empty list falls through to resetTransactions.
                            if (blockStatus.transactions.isNotEmpty()) {
                                router.openBlockStatus()
                            } else {
                                resetTransactions()
                            }

                            updateState { copy(isLoading = false) }
                        }
                    }
                }
            }

            is BlockReasonEvent.ReasonChecked -> {
                val reasonId = viewEvent.reasonId
                // Checks exactly the clicked reason and unchecks the rest. For ids 1, 2 and 3 with
                // reasonId 2, only 2 ends up checked; an id not in the list leaves all unchecked.
                val updatedList = (stateData as BlockReasonState).reasonModelList.map {
                    it.copy(isChecked = it.id == reasonId)
                }
                updateState { copy(reasonModelList = updatedList) }
            }
        }
    }
}
