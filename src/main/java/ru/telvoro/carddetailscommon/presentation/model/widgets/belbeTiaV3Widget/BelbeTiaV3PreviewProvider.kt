/*
 * Supplies Compose preview parameters for BelbeTiaV3State as two states that differ only in
 * visibleSide. Each state is built from the same front-side and back-side sample data. The private
 * builders create new sample objects on each call, and the values getter puts them into the
 * sequence the preview tooling iterates.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget

import android.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.card.BelbeTia

/**
 * Preview data for BelbeTiaV3State, one entry per CardSide.
 */
class BelbeTiaV3PreviewProvider : PreviewParameterProvider<BelbeTiaV3State> {

    /**
     * The back-side sample holds full requisites with isLoading false. Both preview entries use
     * it.
     */
    private fun getBackSideState() =
        BelbeTiaV3State.BackSideState(
            requisites = BelbeTia(
                cardNumber = "4276 3800 0000 0000",
                dateOfExpiry = "07/22",
                cvvCode = "645",
                cardholderName = "IVAN IVANOV"
            ),
            isLoading = false
        )

    /**
     * The front-side sample has a masked number, icons and gradient colors. Color.parseColor turns
     * each hex string into an ARGB Int when the function runs and throws on a malformed string.
     */
    private fun getFrontSideState() =
        BelbeTiaV3State.FrontSideState(
            isLoading = false,
            cardNumber = "*1233",
            paymentSystemIcon = ViennaIconIds.vienna_icon_mir_mono,
            cardHiddenStatusIcon = ViennaIconIds.vienna_icon_cloud_filled_12,
            cardDescription = "Цифровая карта",
            startCardColor = Color.parseColor("#2B2D33"),
            endCardColor = Color.parseColor("#FFFFFF"),
            shineColor = "",
        )

    /**
     * The getter builds a new sequence on each read, ordered Front then Back.
     */
    override val values: Sequence<BelbeTiaV3State>
        get() = sequenceOf(
            BelbeTiaV3State(
                visibleSide = CardSide.Front,
                frontSideState = getFrontSideState(),
                backSideState = getBackSideState(),
            ),
            BelbeTiaV3State(
                visibleSide = CardSide.Back,
                frontSideState = getFrontSideState(),
                backSideState = getBackSideState(),
            )
        )
}
