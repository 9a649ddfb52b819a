/*
 * Holds the immutable view state of a two-sided card widget: which side is visible, what the front
 * shows, the back's requisites and data-protection flag, and whether rotation is allowed. The
 * companion builds the starting state, and nested front and back states are plain data classes
 * held by the outer one.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class BelbeTiaV3State(
    val visibleSide: CardSide,
    val frontSideState: FrontSideState,
    val backSideState: BackSideState,
    val isRotationEnabled: Boolean = true
) : CoreViewState {
    companion object {
        /**
         * Starts on the front, not loading, with empty pan, info and image URL; parseColor on
         * six-digit hex yields fully opaque colors.
         */
        fun initialState(): BelbeTiaV3State {
            return BelbeTiaV3State(
                visibleSide = CardSide.Front,
                frontSideState = FrontSideState(
                    isLoading = false,
                    pan = "",
                    paymentSystemIconRes = null,
                    infoIconResId = null,
                    info = "",
                    textAndIconColor = Color.parseColor("#2B2D33"),
                    paymentSystemIconColor = Color.parseColor("#FFFFFF"),
                    cardImageUrl = ""
                ),
                backSideState = BackSideState(
                    requisites = BelbeTia(),
                    protectData = false
                ),
                isRotationEnabled = true
            )
        }
    }

    /**
     * isStatusLabelVisible is not set by initialState, so it stays true there.
     */
    @Immutable
    data class FrontSideState(
        val isLoading: Boolean,
        val pan: String,
        @DrawableRes
        val paymentSystemIconRes: Int?,
        @DrawableRes
        val infoIconResId: Int?,
        val info: String,
        val textAndIconColor: Int?,
        @ColorInt
        val paymentSystemIconColor: Int?,
        val cardImageUrl: String?,
        val isStatusLabelVisible: Boolean = true
    )

    /**
     * Starts with default BelbeTia() and protectData false.
     */
    @Immutable
    data class BackSideState(
        val requisites: BelbeTia,
        val protectData: Boolean
    )
}
