/*
 * Supplies two sample widget states for Compose previews. Both use the same front and back data
 * and differ only in which side is visible. The front has masked digits, two icons, a caption and
 * colours, and the back holds a sample card number, expiry, code and holder name.
 */
package ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget

import android.graphics.Color

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import app.resources8.ViennaIconIds

import ru.telvoro.businessmodel.card.BelbeTia

internal class BelbeTiaV3PreviewProvider : PreviewParameterProvider<BelbeTiaV3State> {
    /**
     * The default count of PreviewParameterProvider is the number of items in values, which here
     * is two.
     */
    override val count: Int
        get() = super.count

    /**
     * Returning null gives no custom name to either preview.
     */
    override fun getDisplayName(index: Int): String? {
        return null
    }

    private fun getBackSideState(): BelbeTiaV3State.BackSideState {
        return BelbeTiaV3State.BackSideState(
            BelbeTia(
                "5156 7676 2321 0893",
                "07/22",
                "645",
                "IVAN PETROV"
            ),
            showSwitcher = false
        )
    }

    /**
     * Color.parseColor turns the six-digit hex strings into ARGB ints with full alpha.
     */
    private fun getFrontSideState() : BelbeTiaV3State.FrontSideState{
        return BelbeTiaV3State.FrontSideState(
            showSwitcher = false,
            lastDigits = "*1233",
            iconLeftResId = ViennaIconIds.vienna_icon_mir_mono,
            iconRightResId = ViennaIconIds.vienna_icon_cloud_filled_12,
            displayName = "Цифровая карта",
            backgroundColor = Color.parseColor("#2B2D33"),
            contentColor = Color.parseColor("#FFFFFF"),
            contentId = ""
        )
    }

    /**
     * This is a getter, so each read builds new state objects instead of reusing earlier ones.
     */
    override val values: Sequence<BelbeTiaV3State>
        get() = sequenceOf(
            BelbeTiaV3State(
                visibleSide = CardSide.Front,
                frontSide = getFrontSideState(), backSide = getBackSideState()
            ),
            BelbeTiaV3State(
                visibleSide = CardSide.Back,
                frontSide = getFrontSideState(), backSide = getBackSideState()
            )
        )
}
