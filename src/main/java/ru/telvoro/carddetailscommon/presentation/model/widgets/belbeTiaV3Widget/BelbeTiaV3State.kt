/*
 * Models the immutable view state of a two-sided card widget: which side is shown, the front
 * side's display data, the back side's requisites, and whether rotation is allowed. The companion
 * factory supplies a starting state that shows the front with empty text, no icons and preset
 * colors.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget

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
): CoreViewState {

    @Immutable
    data class FrontSideState(
        val isLoading: Boolean,
        val pan: String,
        @DrawableRes val paymentSystemIconRes: Int?,
        @DrawableRes val infoIconResId: Int?,
        val info: String,
        val textAndIconColor: Int?,
        @ColorInt val paymentSystemIconColor: Int?,
        val cardImageUrl: String?,
        val isStatusLabelVisible: Boolean = true
    )

    @Immutable
    data class BackSideState(
        val requisites: BelbeTia,
        val protectData: Boolean
    )

    companion object {
        /**
         * Colors are parsed from hex strings on every call, and cardImageUrl starts as an empty
         * string rather than null.
         */
        fun initialState(): BelbeTiaV3State =
            BelbeTiaV3State(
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
