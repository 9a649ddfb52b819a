/*
 * Performs one of five view model actions chosen by an integer and returns its result: the status
 * check value for kind 1, and Unit for every other kind.
 */
package carddetails

import app.info.LambdaDispatcher
import app.screens.CardDetailsState2
import app.strings.StringIds
import kotlinx.coroutines.delay
import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.ccdetails.domain.entity.CredentialType

// Runs one of the view model's background actions, selected by kind.
class CardActionCoroutine(private val viewModel: CardDetailsViewModel, private val kind: Int) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                // Throws unless the state is a CardDetailsState2 that holds a non-null card.
                val card = requireNotNull((viewModel.stateData as CardDetailsState2).card)
                val requisites: BelbeTia = viewModel.cardCredentialsUseCase.getCardCredentials(card.cardIdV2)
                viewModel.updateState(LambdaDispatcher(24, requisites, viewModel))
                // This runs after the state update, so the fetched requisites are stored before
                // the PAN is copied.
                viewModel.copyCredential(CredentialType.PAN)
                return Unit
            }

            1 -> {
                return viewModel.welviTroCheckStatusUseCase.checkStatus()
            }

            2 -> {
                viewModel.cardDetailsInteractor.reset()
                return Unit
            }

            3 -> {
                val actions = viewModel.transactionHistoryActions
                val cardId = viewModel.cardId
                val startTime = viewModel.startTime
                actions.loadHistory(cardId, startTime)
                return Unit
            }

            else -> {
                // Any kind other than 0 to 3, including a negative one, lands here and unblocks
                // the card.
                viewModel.valnoTraInteractor.unblockCard((viewModel.stateData as CardDetailsState2).card)
                // The 300 ms pause separates the unblock call from the job reset, the success
                // message and the tracking that follow.
                delay(300L)
                viewModel.resetJobs(true)
                viewModel.router.showMessage(StringIds.ccdetails_card_unblock_success_message)
                viewModel.analyticsTracker.trackTabOpened()
                return Unit
            }
        }
    }
}
