/*
 * Drives a bank list screen. It fetches banks from the interactor into the cached allBanks, maps
 * them to display models for the Content state, filters that cache through the interactor on
 * search, and passes a clicked bank back to the interactor. The init block and RefreshClick take
 * the same path: Loading, then fetch, then Content, with failures sent to
 * showErrorOnExceptionConsumer. Search and click lookups read only allBanks, so they see only
 * banks from the latest finished load.
 */
package bralelor.presentation

import app.bralelor.TransferAllowedBanksInteractorImpl
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.bralelor.AmplitudeActions
import ru.telvoro.bralelor.domain.entity.BankEntity
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.AllowedBanksModel
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.TransferAllowedBanksEvent
import ru.telvoro.bralelor.presentation.model.transferallowedbanks.TransferAllowedBanksState
import ru.telvoro.bralelor.presentation.navigation.Router

class AllowedBanksViewModel(
    private val selectable: Boolean,
    private val router: Router,
    private val interactor: TransferAllowedBanksInteractorImpl,
    private val bankMapper: CoreMapper<BankEntity, AllowedBanksModel>,
    internal val amplitudeActions: AmplitudeActions
) : BaseViewModel<TransferAllowedBanksState, CoreViewEvent>() {

    /**
     * Set to true on the first search query and never cleared here; it decides whether a clicked
     * bank is passed on as selectable.
     */
    private var isSearch: Boolean = false

    init {
        updateState(TransferAllowedBanksState.Loading)
        launchCoroutine(::showErrorOnExceptionConsumer) {
            allBanks = interactor.getBanks()
            showBanks(allBanks)
        }
    }

    private var allBanks: List<BankEntity> = emptyList()

    fun handleEvent(event: TransferAllowedBanksEvent) {
        when (event) {
            TransferAllowedBanksEvent.BackClick -> router.goBack()
            TransferAllowedBanksEvent.RefreshClick -> {
                updateState(TransferAllowedBanksState.Loading)
                launchCoroutine(::showErrorOnExceptionConsumer) {
                    allBanks = interactor.getBanks()
                    showBanks(allBanks)
                }
            }
            is TransferAllowedBanksEvent.SearchQuery -> {
                val query = event.query
                isSearch = true
                // Launched without the error consumer used for loading. Filtering reads the cached
                // allBanks, so a query made before the first load finishes searches an empty list
                // and shows an empty Content.
                launchCoroutine {
                    showBanks(interactor.findBanks(query, allBanks))
                }
            }
            is TransferAllowedBanksEvent.BankClick -> {
                val model = event.model
                // The clicked model is matched by bankId against the cached entities. The copy is
                // marked selectable only when the screen was created selectable and a search has
                // happened, so selectable true with no search gives false. With no match,
                // requireNotNull(null) throws IllegalArgumentException.
                val bank = allBanks.find { it.bankId == model.bankId }?.copy(selectable = selectable && isSearch)
                    ?: requireNotNull(null)
                interactor.selectBank(bank)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a
        // TransferAllowedBanksEvent.
        handleEvent(event as TransferAllowedBanksEvent)
    }

    internal fun showBanks(banks: List<BankEntity>) {
        val models = banks.map { bankMapper.map(it) }
        updateState(TransferAllowedBanksState.Content(models))
    }

}
