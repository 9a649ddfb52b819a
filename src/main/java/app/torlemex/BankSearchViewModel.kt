/*
 * Drives the bank search screen. On creation it shows a Loading state and starts
 * BanksByRecipientLoader in a coroutine. After that it reacts to view events: it filters top banks
 * by the query, starts a recipient search or navigates. Every screen change is a BankSearchState
 * (Loading, Content or Error) pushed through updateState or state. The error builders put the
 * action to rerun inside a Retry event, and handleEvent runs that action when the user retries.
 * The companion's buildBankModels turns bank entities into BankModel rows; LoadDefaultBanksJob
 * also uses it.
 */
package app.torlemex

import additionalinfo.models.SwitchExceptionConsumer
import app.categories.ExceptionDispatcher
import app.resources11.StringResources
import app.resources7.StringIds
import app.timing.EventTimer
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankId
import ru.telvoro.valnodexV2.domain.usecase.TransferEntityInteractor
import ru.telvoro.valnodexV2.domain.usecase.banks.BanksInteractor
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.presentation.model.BankModel
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchEvent
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchState
import ru.telvoro.valnodexV2.presentation.navigation.Router

class BankSearchViewModel(
    val banksInteractor: BanksInteractor,
    val resourceManager: ResourceManager,
    val router: Router,
    val durationTimer: EventTimer,
    val amplitudeAnalytics: ValnoDexAmplitudeAnalytics,
    val transferEntityInteractor: TransferEntityInteractor
) : BaseViewModel<BankSearchState, CoreViewEvent>() {

    /**
     * Loading is set before the loader is launched, so the screen shows progress until the loader
     * replaces the state; loadBanks repeats these same two steps.
     */
    init {
        this.updateState(
            BankSearchState.Loading(
                loadingText = StringIds.valnodex_v2_banks_loading
            )
        )
        launchCoroutine(
            SwitchExceptionConsumer(this, 2),
            BanksByRecipientLoader(this)
        )
    }

    /**
     * Used as the retry action of showTransferUnavailable; unlike init it writes through
     * state.setValue instead of updateState.
     */
    private fun loadBanks() {
        state.setValue(
            BankSearchState.Loading(
                loadingText = StringIds.valnodex_v2_banks_loading
            )
        )
        launchCoroutine(
            SwitchExceptionConsumer(this, 2),
            block = BanksByRecipientLoader(this)
        )
    }

    /**
     * This error's retry closes the whole flow through router::closeValnoDex instead of reloading,
     * and labels the button as close.
     */
    fun showTooManyAttemptsError() {
        this.updateState(
            BankSearchState.Error(
                retryEvent = BankSearchEvent.Retry(router::closeValnoDex),
                errorMessage = StringIds.valnodex_v2_too_many_attempts_error,
                buttonTextId = StringIds.valnodex_v2_button_close
            )
        )
    }

    /**
     * The duration timer starts before the search state is shown; the exception handler receives
     * bankId together with the view model.
     */
    fun searchRecipient(bankId: BankId) {
        durationTimer.startTimer(eventName = "Transfer_Proceeding")
        this.updateState(
            BankSearchState.Loading(
                loadingText = StringIds.valnodex_v2_searching_for_recipient
            )
        )

        launchCoroutine(
            exceptionHandler = ExceptionDispatcher(3, this, bankId),
            block = RecipientTransferJob(this, bankId)
        )
    }

    fun handleEvent(viewEvent: BankSearchEvent) {
        when (viewEvent) {
            is BankSearchEvent.BackClick -> router.navigateBack()
            is BankSearchEvent.BankSelected -> searchRecipient(viewEvent.bankId)
            is BankSearchEvent.Retry -> viewEvent.retryAction.run()
            is BankSearchEvent.SearchQuery -> {
                val query = viewEvent.query

                this.launchCoroutine {
                    // An empty query shows every top bank unfiltered.
                    if (query.isEmpty()) {
                        val list = buildBankModels(
                            this@BankSearchViewModel,
                            this@BankSearchViewModel.banksInteractor.getTopBanks()
                        )

                        this@BankSearchViewModel.updateState(BankSearchState.Content(banks = list))
                    } else {
                        // Top banks are fetched again for each non-empty query; the result keeps
                        // the interactor's order.
                        val topBanks = this@BankSearchViewModel.banksInteractor.getTopBanks()
                        val filteredList = ArrayList<BankEntity.BankFromSearch?>()

                        for (entity in topBanks) {
                            // The match is case-sensitive, so the query "bank" matches "Savings
                            // bank" but not "Bank One".
                            if (entity.name.contains(query)) {
                                filteredList.add(entity)
                            }
                        }

                        val list = buildBankModels(
                            this@BankSearchViewModel,
                            filteredList as List<BankEntity.BankFromSearch>
                        )

                        this@BankSearchViewModel.updateState(BankSearchState.Content(banks = list))
                    }
                }
            }
        }
    }

    /**
     * Logs "transfer_unavailable" through the bank-selected analytics event, then offers a retry
     * that reloads the bank list.
     */
    fun showTransferUnavailable() {
        amplitudeAnalytics.trackBankSelected(bank = "transfer_unavailable")
        this.updateState(
            BankSearchState.Error(
                retryEvent = BankSearchEvent.Retry(::loadBanks),
                errorMessage = StringIds.valnodex_v2_banks_search_error
            )
        )
    }

    /**
     * With a null bankId only the analytics event is sent and the state stays as it was.
     */
    fun showRecipientNotFound(bankId: BankId?) {
        amplitudeAnalytics.trackBankSelected(bank = "recipient_search_unable")
        if (bankId != null) {
            this.updateState(
                BankSearchState.Error(
                    retryEvent = BankSearchEvent.Retry {
                        // The retry repeats the search for the same bank, which also restarts the
                        // duration timer.
                        searchRecipient(bankId)
                    },
                    errorMessage = StringIds.valnodex_v2_recipient_not_found
                )
            )
        }
    }

    /**
     * Callers must pass BankSearchEvent; any other CoreViewEvent fails the cast with
     * ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        this.handleEvent(viewEvent as BankSearchEvent)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Produces one model per entity in input order. Extra holds the default-bank text when
         * defaultRecipientBank is true, and otherwise the string for StringResources.empty.
         */
        fun buildBankModels(
            viewModel: BankSearchViewModel,
            entities: List<BankEntity.BankFromSearch>
        ): ArrayList<BankModel> {
            val manager = viewModel.resourceManager
            // Capacity is preset to the entity count, since exactly that many models are added.
            val models = ArrayList<BankModel>(entities.size)

            for (entity in entities) {
                models.add(
                    BankModel(
                        id = entity.id,
                        title = entity.name,
                        extra = if (entity.defaultRecipientBank) {
                            manager.getString(StringIds.valnodex_v2_default_bank)
                        } else {
                            manager.getString(StringResources.empty)
                        },
                        bankLogo = entity.bankLogo,
                        channels = entity.channels
                    )
                )
            }

            return models
        }
    }
}
