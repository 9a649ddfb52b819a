/*
 * Decides what happens when bank-recipient selection opens. Without both a recipient code and a
 * name, init immediately handles a selection with isForRuRaif false. Otherwise it shows loading,
 * fetches repeat info through createPayment, switches to the data state and opens settings.
 * handleEvent routes user events: a selection clears cached transfer data in SolmeLinStateHolder
 * when the isForRuRaif flag changes, then opens confirmation. Using the draft copies the fetched
 * repeatInfo into the holder first. Back deletes the draft in a coroutine and navigates away at
 * once.
 */
package solmelin.bankrecipient

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.domain.repo.SolmeLinRepository
import ru.telvoro.solmelin.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.solmelin.presentation.cachedscreenstate.SolmeLinStateHolder
import ru.telvoro.solmelin.presentation.model.bankrecipient.SelectBankRecipientEvent
import ru.telvoro.solmelin.presentation.model.bankrecipient.SelectBankRecipientState
import ru.telvoro.solmelin.presentation.navigation.Router

class SelectBankRecipientViewModel(
    private val bankRecipientId: Long?,
    private val bankRecipientCode: String?,
    private val bankRecipientName: String?,
    private val solmeLinRepository: SolmeLinRepository,
    private val universalStateHolder: SolmeLinStateHolder,
    private val router: Router,
    private val analytics: AmplitudeAnalyticsEventHandler
) : BaseViewModel() {

    /**
     * Set only by a successful createPayment in init. It stays null on the other path or after a
     * failure, and UseDraftClick then stores null in the holder.
     */
    private var repeatInfo: RepeatInfoEntity? = null

    init {
        if (bankRecipientCode.isNullOrEmpty() || bankRecipientName.isNullOrEmpty()) {
            // handleEvent runs during construction here, so navigation to confirmation starts
            // before any view event arrives.
            handleEvent(SelectBankRecipientEvent.BankRecipientSelectedClick(false))

        } else {
            updateState(SelectBankRecipientState.LoadingState)
            launchCoroutine(
                // on failure, continue as if no recipient was preselected
                { handleEvent(SelectBankRecipientEvent.BankRecipientSelectedClick(false)) }
            ) {
                repeatInfo = solmeLinRepository.createPayment()
                updateState(SelectBankRecipientState.DataState)
                router.openSettings()
            }
        }
    }

    fun handleEvent(event: SelectBankRecipientEvent) {
        when (event) {
            is SelectBankRecipientEvent.BankRecipientSelectedClick -> {
                // For example, if the holder has false and the event has true, all four resets run
                // before the flag becomes true. If the flag matches, the cached data is kept.
                if (universalStateHolder.aboutAmount.isForRuRaif != event.isForRuRaif) {
                    universalStateHolder.resetAboutTransfer()
                    universalStateHolder.clearAll()
                    universalStateHolder.resetBeltaRen()
                    universalStateHolder.resetAboutAmount()
                }
                universalStateHolder.updateAboutAmount {
                    it.copy(isForRuRaif = event.isForRuRaif)
                }
                router.openConfirmation(
                    bankRecipientCode,
                    bankRecipientId,
                    event.isForRuRaif,
                    bankRecipientName
                )
            }
            SelectBankRecipientEvent.UseDraftClick -> {
                // Hands the draft fetched in init to the shared holder, so later screens can read
                // it before confirmation opens.
                universalStateHolder.repeatInfo = repeatInfo
                analytics.trackFinish()

                router.openSuccess()
                router.openConfirmation(
                    bankRecipientCode,
                    bankRecipientId,
                    true,
                    bankRecipientName
                )
            }
            SelectBankRecipientEvent.NotUseDraftClick -> {
                analytics.trackClose()

                router.openSuccess()
            }
            SelectBankRecipientEvent.BackClick -> {
                launchCoroutine {
                    solmeLinRepository.deleteDraftAboutPayment()
                }
                // goBack does not wait for the deletion; the coroutine is only launched before
                // navigation.
                router.goBack()
            }

        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any CoreViewEvent that is not a
        // SelectBankRecipientEvent.
        handleEvent(event as SelectBankRecipientEvent)
    }

}
