/*
 * Produces the loaded card details state from a card, its unblock validation and two flags. The
 * card's flags choose a banner for blocked cards. The validation is mapped to a UI model, and the
 * expiry flag is refreshed. These values are copied into the incoming state, with the load state
 * set to content.
 */
package carddetails

import app.screens.CardDetailsState2
import app.screens.LoadState
import app.screens.UnblockValidateModel
import app.strings.StringIds
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardBlockedInfoState
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import ru.telvoro.ccdetails.di.GarroNiaActions

class CardStateReducer(
    private val viewModel: CardDetailsViewModel,
    private val card: Card,
    private val allowCall: Boolean,
    private val validation: ValnoTraValidateEntity,
    private val showSpinner: Boolean,
    private val keepState: Boolean
) : Function1<CardDetailsState2, CardDetailsState2> {
    override fun invoke(state: CardDetailsState2): CardDetailsState2 {
        val blockStateMapper = viewModel.blockStateMapper

        val card = this.card
        var cardBlockedInfoState: CardBlockedInfoState? = null
        // For these cards the banner appears only when the card is also temporarily blocked; an
        // unblocked card ends with null.
        if (card.isTxOriginSystemCard) {
            cardBlockedInfoState = CardBlockedInfoState(StringIds.ccdetails_card_temporary_blocked_tx_tip_title, StringIds.ccdetails_card_temporary_blocked_tx_tip_subtitle)
            if (!card.isTemporaryBlocked) cardBlockedInfoState = null
        } else if (card.isTemporaryBlocked and allowCall) {
            // Throws if checkActions is not a GarroNiaActions.
            cardBlockedInfoState = (blockStateMapper.checkActions as GarroNiaActions).getBlockedInfoState()
        } else if (card.isTemporaryBlocked) {
            // Example: a blocked card that is not a tx origin system card, with allowCall false,
            // gets this banner with a call action; a card that is not blocked keeps null.
            cardBlockedInfoState = CardBlockedInfoState(StringIds.ccdetails_card_temporary_blocked_title, StringIds.ccdetails_card_temporary_blocked_internet_call, StringIds.ccdetails_call)
        }

        val unblockValidateModel: UnblockValidateModel = viewModel.unblockValidateMapper.map(validation)
        val isExpiring = viewModel.cardExpiryTooltipUseCase.isExpiring(card.expire)
        // Only isExpiring changes; the other credential fields carry over from the incoming state.
        val credentialsState = state.credentialsState.copy(isExpiring = isExpiring)
        val txOriginSystemCard = card.isTxOriginSystemCard
        val cardFeatureEnabled = viewModel.configActions.isCardFeatureEnabled()

        // Fields not named here keep their values from the incoming state.
        return state.copy(
            loadState = LoadState.CONTENT,
            card = card,
            cardBlockedInfoState = cardBlockedInfoState,
            credentialsState = credentialsState,
            unblockValidateModel = unblockValidateModel,
            showSpinner = showSpinner,
            isCardFeatureEnabled = cardFeatureEnabled,
            isTxOriginSystemCard = txOriginSystemCard,
            keepState = keepState
        )
    }
}
