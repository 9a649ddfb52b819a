/*
 * Loads a card into the details screen, or leaves the screen when the card's closure is in
 * process. The status check starts first and runs alongside two card checks, each of which is
 * awaited before the next one starts. Their results and an unblock validation feed a single
 * CardStateReducer update near the end. Before that, analytics are tracked, and the pinset and
 * blocked flags decide which state update or flow collection starts. Several background coroutines
 * are launched, each with its own error handler.
 */
package carddetails

import androidx.lifecycle.viewModelScope
import addresscard.suggest.ErrorDispatcher
import app.accountclose.events.ExceptionConsumer2
import app.flow.CollectingFlow
import app.flow.FlowUtils
import app.info.LambdaDispatcher
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CardLoadCoroutine(private val card: Card, private val viewModel: CardDetailsViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // A null flag counts as not in process.
        if (card.isClosureInProcess == true) {
            viewModel.router.exit()
            return
        }
        val welviTroDeferred = scope.async { CardActionCoroutine(viewModel, 1).run() }
        val validationDeferred = scope.async(block = CardActionCoroutine2(viewModel, card, null, 5))
        // The cast throws if kind 5 yields anything other than a ValnoTraValidateEntity.
        val validation = validationDeferred.await() as ValnoTraValidateEntity
        val unblockableDeferred = scope.async(block = CardActionCoroutine2(viewModel, card, null, 0))
        val unblockable = unblockableDeferred.await() as Boolean
        val clickable = viewModel.garroNiaActions.validateUnblock(card, validation) as Boolean
        // This is awaited last, so the status check overlaps the validation work; the cast fails
        // if checkStatus returns anything other than a Boolean.
        val hasMoney = welviTroDeferred.await() as Boolean
        
        viewModel.analyticsTracker.trackCardAction(card, viewModel.entryPoint)
        
        val accountsFlow = viewModel.productsCache.observeAccount(card.accountId)
        // Takes the first emitted account; if that account is null, the card count passed on is
        // null too.
        val cardCount = (FlowUtils.first(accountsFlow) as Account?)?.cards?.size
        viewModel.analyticsTracker.trackTabSelected(cardCount)

        if (!viewModel.isUpdating) {
            viewModel.launchCoroutine(ErrorDispatcher(3, viewModel, card), CredentialsChanger(viewModel, card, null))
        }
        
        viewModel.updateState(LambdaDispatcher(21, viewModel, card))
        viewModel.launchCoroutine(ExceptionConsumer2(5), CredentialsChanger(card, viewModel, null))

        val pinset = card.checkPinset
        if (pinset != null) {
            viewModel.updateState(LambdaDispatcher(22, pinset, card))
            viewModel.analyticsTracker.trackFlagChanged(pinset)
        } else if (card.isTemporaryBlocked) {
            viewModel.analyticsTracker.trackFlagChanged(false)
        } else {
            val stateFlow = viewModel.stateFlowProvider.observeState()
            val actionButton = ActionButton2(viewModel, null, 0)
            // The collection runs in viewModelScope and outlives this call; its job is kept in
            // activeJobs.
            val job = FlowUtils.launchIn(CollectingFlow(stateFlow, actionButton, 1), viewModel.viewModelScope)
            viewModel.activeJobs.add(job)
            viewModel.launchCoroutine(block = CardActionCoroutine2(card, viewModel, null))
        }

        viewModel.launchCoroutine(ExceptionConsumer2(6), CardActionCoroutine2(viewModel, card, null, 2))
        viewModel.launchCoroutine(ExceptionConsumer2(7), CardActionCoroutine2(viewModel, card, null, 1))
        viewModel.launchCoroutine(ExceptionConsumer2(4), CardActionCoroutine2(viewModel, card, null, 4))
        viewModel.launchCoroutine(ExceptionConsumer2(8), ActiveOffersHolder(card, viewModel, null))
        // The positional arguments pass clickable as allowCall, unblockable as showSpinner and
        // hasMoney as keepState.
        viewModel.updateState(CardStateReducer(viewModel, card, clickable, validation, unblockable, hasMoney))

        if (card.isTemporaryBlocked && !card.digital) {
            viewModel.updateState(AuthAction(viewModel, 0))
        }
    }
}
