/*
 * A sealed, Parcelable result-screen state: an error holds only a string resource id for its
 * title, while a success holds a title, icon cells and optional extras. Parcelize lets either
 * travel inside Bundles.
 */
package ru.telvoro.alledex.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ResultScreenModel: Parcelable {

    @Parcelize
    data class ErrorScreenModel(
        @StringRes val titleId: Int
    ) : ResultScreenModel()

    /**
     * Optional fields have defaults, so callers can omit them: changeUrl is null and
     * isStatusScreen is false.
     */
    @Parcelize
    data class SuccessScreenModel(
        val title: String,
        val cells: List<InfoCell>,
        val changeUrl: String? = null,

        val isStatusScreen: Boolean = false
    ) : ResultScreenModel() {

        @Parcelize
        data class InfoCell(
            @DrawableRes
            val iconId: Int,
            val description: String,
            val title: String
        ) : Parcelable
    }
}
