/*
 * View model for a bank-list screen. On creation it sets a loading state, starts loading banks
 * with errors sent to handleError, and routes events from the parent bus into handleEvent.
 * handleEvent maps each bank-list event to one action. Choosing a bank records its id, starts a
 * timer and launches a recipient search. showBanks turns the cached popular banks into the content
 * state, and perform is the generic entry point that feeds handleEvent.
 */
package app.torlemex

import app.timing.EventTimer
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valnodexV2.C2CActions
import ru.telvoro.valnodexV2.BraleLorActions
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankId
import ru.telvoro.valnodexV2.domain.entity.BankListEntity
import ru.telvoro.valnodexV2.domain.usecase.TransferEntityInteractor
import ru.telvoro.valnodexV2.domain.usecase.banks.BanksInteractor
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.infrastructure.eventsflow.CollectableEventBus
import ru.telvoro.valnodexV2.infrastructure.eventsflow.EmitableEventBus
import ru.telvoro.valnodexV2.presentation.mapper.BankListEntityToBanksMapper
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.banks.BanksState
import ru.telvoro.valnodexV2.presentation.navigation.Router

class ContactsBanksViewModel(
    val parentCollectableEventBus: CollectableEventBus<ContactsBanksFlowEvent.BanksEvent>,
    val emitableEventBus: EmitableEventBus<ContactsBanksFlowEvent>,
    val banksInteractor: BanksInteractor,
    val sbpPopularBankToUiModel: BankListEntityToBanksMapper,
    val router: Router,
    val durationTimer: EventTimer,
    val amplitudeAnalytics: ValnoDexAmplitudeAnalytics,
    val c2CActions: C2CActions,
    val transferEntityInteractor: TransferEntityInteractor,
    val braleLorActions: BraleLorActions,
) : BaseViewModel() {
    /**
     * Null until selectBank runs; it is set before the search coroutine is launched.
     */
    var selectedBankId: BankId? = null

    init {
        // The loading state is set before the load starts, so the screen shows a loader until the
        // load updates it.
        updateState(BanksState.Loading)

        launchCoroutine(::handleError) { LoadBanksCoroutine(this@ContactsBanksViewModel).load() }

        // This coroutine has no error handler passed, unlike the bank load above.
        launchCoroutine { parentCollectableEventBus.collect(::handleEvent) }

        amplitudeAnalytics.trackBackClicked()
    }

    fun selectBank(bankId: BankId) {
        selectedBankId = bankId
        // The "Transfer_Proceeding" timer starts before the search is launched, so the measured
        // span covers the whole search.
        durationTimer.startTimer("Transfer_Proceeding")
        launchCoroutine(::handleError) { SearchRecipientCoroutine(this@ContactsBanksViewModel, bankId).search() }
    }

    /**
     * Обработка событий списка банков
     */
    fun handleEvent(viewEvent: ContactsBanksFlowEvent.BanksEvent) {
        // Retry runs the action carried inside the event itself, and C2cRedirectClick always
        // passes a new PrileTraSource.Other as the source.
        when (viewEvent) {
            is ContactsBanksFlowEvent.BanksEvent.ShowBanks -> showBanks()
            is ContactsBanksFlowEvent.BanksEvent.AnotherBankSelected -> launchCoroutine { BankSearchScreenEmitter(this@ContactsBanksViewModel).emit() }
            is ContactsBanksFlowEvent.BanksEvent.BankSelected -> selectBank(viewEvent.bankId)
            is ContactsBanksFlowEvent.BanksEvent.AllowTransfer -> launchCoroutine { BanksFlowInitJob(this@ContactsBanksViewModel)() }

            is ContactsBanksFlowEvent.BanksEvent.Retry -> viewEvent.retryAction.run()
            is ContactsBanksFlowEvent.BanksEvent.C2cRedirectClick -> c2CActions.onOtherSelected(PrileTraSource.Other())
        }
    }

    fun showBanks() {
        // A null bank list becomes an empty one. Only SbpPopularBank entries are kept, so with
        // five cached banks of which three are popular, the content is built from those three.
        val bankListEntity = BankListEntity(banksInteractor.getBanks().orEmpty().filterIsInstance<BankEntity.SbpPopularBank>())
        val uiModel =
            sbpPopularBankToUiModel.map(bankListEntity, false)

        updateState(BanksState.Content(uiModel.banks))
    }

    override fun perform(event: CoreViewEvent) {
        // The unchecked cast throws ClassCastException for any CoreViewEvent that is not a
        // BanksEvent.
        handleEvent(event as ContactsBanksFlowEvent.BanksEvent)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
