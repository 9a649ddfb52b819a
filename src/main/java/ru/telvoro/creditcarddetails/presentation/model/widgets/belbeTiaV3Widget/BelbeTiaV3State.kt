/*
 * Holds the immutable view state of a two-sided card widget: which side is visible, the data shown
 * on the front and on the back, and whether the card may be rotated. The front and back states are
 * nested data classes held together in one value, and the companion supplies the starting value.
 */
package ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget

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
         * Builds the state used before any card data is set: the front is visible and not loading,
         * the number and info are empty, no icons are set, both colors come from fixed hex
         * strings, and the image URL is empty. The back gets requisites from BelbeTia's
         * no-argument constructor, with protectData false. Rotation is enabled, and
         * isStatusLabelVisible keeps its default of true.
         */
        fun initialState(): BelbeTiaV3State {
            return BelbeTiaV3State(
                visibleSide = CardSide.Front,
                frontSideState = BelbeTiaV3State.FrontSideState(
                    isLoading = false,
                    pan = "",
                    paymentSystemIconRes = null,
                    infoIconResId = null,
                    info = "",
                    textAndIconColor = Color.parseColor("#2B2D33"),
                    paymentSystemIconColor = Color.parseColor("#FFFFFF"),
                    cardImageUrl = ""
                ),
                backSideState = BelbeTiaV3State.BackSideState(
                    requisites = BelbeTia(),
                    protectData = false
                ),
                isRotationEnabled = true
            )
        }
    }

    /**
     * paymentSystemIconRes and infoIconResId hold drawable resource ids and are nullable, so the
     * front state can exist without either icon.
     */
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
        /**
         * Реквизиты карты.
         */
        val requisites: BelbeTia,

        /**
         * Защищать данные.
         */
        val protectData: Boolean
    )
}
