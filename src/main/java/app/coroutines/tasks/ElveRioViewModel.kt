/*
 * Drives a blocked-card screen. A coroutine started at construction loads the card transactions
 * into transactionList, and then updateBlockedCardsState turns them into a Content state holding a
 * masked card-number text and a dispute button flag. The state stays Loading until that load
 * finishes. Before it finishes, transactionList is null, so a dispute click does nothing. The
 * public suspend helpers route from interactor results, and resetTransactions can rebuild the
 * content when the block is hard. OnResume brings the screen back to Content only when it was left
 * in DisputeLoading.
 */
package app.coroutines.tasks

import privilege.commission.ErrorConsumer
import app.welvitro.TordeFenWelviTroStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.securebankmoneyblock.ConfigActions
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity
import ru.telvoro.securebankmoneyblock.domain.interactor.WelviTroInteractor
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioEvent
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioState
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router

class ElveRioViewModel(
    internal val router: Router,
    val configActions: ConfigActions,
    private val interactor: WelviTroInteractor,
    private val resourceManager: ResourceManager,
) : BaseViewModel<ElveRioState, ElveRioEvent>(ElveRioState.Loading) {
    /**
     * Shared between the init coroutine, updateBlockedCardsState and the dispute click. It is
     * written only by the init load.
     */
    var transactionList: TransactionListEntity? = null
    private val launchScope = ErrorConsumer(this, 21)

    init {
        launchCoroutine(launchScope) {
            transactionList = interactor.getCardTransactions()
            updateBlockedCardsState()
        }
    }

    /**
     * The router receives whatever list the interactor returns, empty or not.
     */
    suspend fun showBlockReasons() {
        val reasons = interactor.getBlockReasonList()
        router.openBlockReason(reasons)
    }

    /**
     * Any pending transaction opens block status; only an empty list reaches the reset.
     */
    suspend fun checkTransactions() {
        val transactions = interactor.getCardTransactions().transactions
        if (transactions.isNotEmpty()) {
            router.openBlockStatus()
            return
        }
        resetTransactions()
    }

    // Clears the saved transactions and either shows the hard block or leaves the screen
    suspend fun resetTransactions() {
        interactor.saveTransactions(emptyList())
        // A hard block redraws the content from the already stored transactionList without
        // reloading it; any other block leaves through the deeplink.
        if (interactor.loadReasons().isHard) {
            updateBlockedCardsState()
        } else {
            router.openDeeplink()
        }
    }

    fun updateBlockedCardsState() {
        val isDisputeEnabled = configActions.isFeatureEnabled()
        // Both conditions must hold. A null list or null transactions compares as false, which
        // hides the button.
        val disputeButtonVisible = isDisputeEnabled && transactionList?.transactions?.isNotEmpty() == true
        val transactions = transactionList?.transactions
        var blockedCardsText: String? = null
        if (!transactions.isNullOrEmpty()) {
            // Masked short numbers of the distinct cards found in the transactions
            val cardNumbers = transactions
                .mapNotNull { it.cardDetails?.shortNum }
                .distinct()
                .map { "*$it" }
            // For short numbers 1234, 1234 and 5678 the list becomes "*1234", "*5678", and the
            // several-cards string gets "*1234, *5678". A size of 0 happens when no transaction
            // has card details with a short number.
            blockedCardsText = when (cardNumbers.size) {
                0 -> null
                1 -> resourceManager.getString(
                    TordeFenWelviTroStrings.securebankmoneyblock_block_hard_bullet_one_card_blocked,
                    cardNumbers.first()
                )
                else -> resourceManager.getString(
                    TordeFenWelviTroStrings.securebankmoneyblock_block_hard_bullet_several_cards_blocked,
                    cardNumbers.joinToString(", ")
                )
            }
        }
        // The text is null when there are no transactions or no usable card numbers.
        updateState(ElveRioState.Content(blockedCardsText, disputeButtonVisible))
    }

    override fun perform(viewEvent: ElveRioEvent) {
        when (viewEvent) {
            ElveRioEvent.BackClick -> router.openPinCode()
            ElveRioEvent.ExitClick -> router.openPinCode()
            ElveRioEvent.SecondaryClick -> router.openOnboarding()
            // Does nothing while transactionList is still null.
            ElveRioEvent.DisputeWidgetButtonClick -> transactionList?.let { transactions ->
                launchCoroutine(launchScope) {
                    router.openReasonSelection(transactions)
                }
            }
            ElveRioEvent.OnResume -> {
                // Here visibility depends only on whether the stored list is non-empty. The
                // blocked-cards text is left to the Content default.
                if (stateData is ElveRioState.DisputeLoading) {
                    val isDisputeEnabled = transactionList?.transactions?.isNotEmpty() == true
                    updateState(
                        ElveRioState.Content(
                            isDisputeButtonVisible = isDisputeEnabled
                        )
                    )
                }
            }
        }
    }
}
