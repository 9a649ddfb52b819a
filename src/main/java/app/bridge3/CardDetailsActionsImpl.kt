/*
 * Connects the credit card details screen to the shared card details module. showBelbeTia copies
 * this screen's card state into the shared module's state type and renders it through the shared
 * API, and getBelbeTia loads card data from that same API. Callbacks that carry a card side are
 * wrapped, so the shared side is turned back into this module's side by owner.toCreditCardSide.
 * The copy callbacks and onPause are passed through unchanged.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.creditcarddetails.CardDetailsCommonActions
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.CardSide
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State as CommonBelbeTiaV3State
import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.CardSide as CommonCardSide

internal class CardDetailsActionsImpl(
    val owner: CreditCardDetailsDependencies,
) : CardDetailsCommonActions {

    @Composable
    override fun showBelbeTia(
        state: BelbeTiaV3State,
        modifier: Modifier,
        onCardClick: (CardSide) -> Unit,
        onPause: () -> Unit,
        onCardNumberCopy: (String) -> Unit,
        onDateCopy: (String) -> Unit,
        onCvvCopy: (String) -> Unit,
        onCardSideChange: (CardSide) -> Unit,
    ) {
        // The when has no else branch, so it compiles only while CardSide has exactly the Front
        // and Back cases; a new side breaks the build here until it is mapped. Every other field
        // is copied one to one, so a field added to either state type must also be added here.
        AppDependencies12.getCardDetailsCommonApi().renderBelbeTia(
            state = CommonBelbeTiaV3State(
                visibleSide = when (state.visibleSide) {
                    is CardSide.Front -> CommonCardSide.Front
                    is CardSide.Back -> CommonCardSide.Back
                },
                frontSideState = CommonBelbeTiaV3State.FrontSideState(
                    isLoading = state.frontSideState.isLoading,
                    pan = state.frontSideState.pan,
                    paymentSystemIconRes = state.frontSideState.paymentSystemIconRes,
                    infoIconResId = state.frontSideState.infoIconResId,
                    info = state.frontSideState.info,
                    textAndIconColor = state.frontSideState.textAndIconColor,
                    paymentSystemIconColor = state.frontSideState.paymentSystemIconColor,
                    cardImageUrl = state.frontSideState.cardImageUrl,
                    isStatusLabelVisible = state.frontSideState.isStatusLabelVisible,
                ),
                backSideState = CommonBelbeTiaV3State.BackSideState(
                    requisites = state.backSideState.requisites,
                    protectData = state.backSideState.protectData,
                ),
                isRotationEnabled = state.isRotationEnabled,
            ),
            modifier = modifier,
            onCardClick = { side -> onCardClick(owner.toCreditCardSide(side)) },
            onPause = onPause,
            onCardNumberCopy = onCardNumberCopy,
            onDateCopy = onDateCopy,
            onCvvCopy = onCvvCopy,
            onCardSideChange = { side -> onCardSideChange(owner.toCreditCardSide(side)) },
        )
    }

    /**
     * Delegates directly, so the return type is whatever the shared API gives back for this card
     * id.
     */
    override suspend fun getBelbeTia(cardId: Long) =
        AppDependencies12.getCardDetailsCommonApi().getBelbeTia(cardId)
}
