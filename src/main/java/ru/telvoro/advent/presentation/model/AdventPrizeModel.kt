/*
 * Holds immutable UI state for an advent prize screen: an optional title and subtitle plus a list
 * of prizes, each with images, optional progress and a code. The nested types are Parcelable, so a
 * prize can go into a Bundle, while the outer model is only marked Immutable for Compose.
 */
package ru.telvoro.advent.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.telvoro.advent.infrastructure.LocalizedString

/**
 * Callers that omit isUpdated get false.
 */
@Immutable
data class AdventPrizeModel(

    val title: LocalizedString?,

    val subtitle: LocalizedString?,

    val prizes: List<Prize>,

    val isUpdated: Boolean = false

) {

    @Parcelize
    data class Prize(

        val id: Int,

        val title: LocalizedString,

        val subTitle: LocalizedString,

        val image: Icon,

        val previousImage: Icon?,

        val progress: Progress?,

        val prizeCode: String?,

        val instructionLink: LocalizedString?,

        val prizeType: String,

        val weekNumber: Int,

        val isCurrent: Boolean

    ): Parcelable

    @Parcelize
    data class Icon(

        val imageLink: String?,

        @DrawableRes
        val defaultIconRes: Int,

        val isColor: Boolean

    ): Parcelable

    /**
     * Being sealed, a when over Progress is exhaustive with just Line and Segmented.
     */
    sealed interface Progress: Parcelable {

        @Parcelize
        data class Line(

            val progress: Float,

            val description: LocalizedString,

            val dayCount: Int,

            val totalDayCount: Int

        ): Progress

        /**
         * Unlike Line, progress is an Int and the text is only a string resource id.
         */
        @Parcelize
        data class Segmented(

            val progress: Int,

            @StringRes
            val descriptionId: Int

        ): Progress

    }
}
