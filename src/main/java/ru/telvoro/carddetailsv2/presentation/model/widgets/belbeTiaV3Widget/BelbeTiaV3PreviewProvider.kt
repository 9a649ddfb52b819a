/*
 * Supplies Compose previews with the same card widget shown twice, once with the front side
 * visible and once with the back. Both entries take their front and back sample data from the
 * private getters, so only visibleCardSide differs between them.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget

import android.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.card.BelbeTia

class BelbeTiaV3PreviewProvider : PreviewParameterProvider<BelbeTiaV3State> {

    /**
     * The front sample is not expired and has an empty expiredTextDate; its colours are parsed
     * from hex strings into Android colour ints.
     */
    private val frontSideState: BelbeTiaV3State.FrontSideState
        get() = BelbeTiaV3State.FrontSideState(
            expired = false,
            cardNumberEnd = "*1233",
            paymentSystemLogoIconRes = ViennaIconIds.vienna_icon_mir_mono,
            paymentProcessorLogoIconRes = ViennaIconIds.vienna_icon_cloud_filled_12,
            title = "Цифровая карта",
            backgroundColor = Color.parseColor("#2B2D33"),
            numberTextColor = Color.parseColor("#FFFFFF"),
            expiredTextDate = "",
        )

    private val backSideState: BelbeTiaV3State.BackSideState
        get() = BelbeTiaV3State.BackSideState(
            belbeTia = BelbeTia("5156 7676 2321 0893", "07/22", "645", "ALEX SAMPLE"),
            isCopied = false,
        )

    /**
     * Each getter builds new objects on every access, so the two entries hold equal but separate
     * front and back states.
     */
    override val values: Sequence<BelbeTiaV3State>
        get() = sequenceOf(
            BelbeTiaV3State(
                visibleCardSide = CardSide.Front,
                frontSideState = frontSideState,
                backSideState = backSideState,
            ),
            BelbeTiaV3State(
                visibleCardSide = CardSide.Back,
                frontSideState = frontSideState,
                backSideState = backSideState,
            ),
        )
}
