/*
 * Holds an error screen's text, optional icon and up to two optional buttons, each pairing a title
 * with one fixed action, all encodable with kotlinx.serialization.
 */
package ru.telvoro.lanroria.presentation.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only the nested button types are Parcelable; this outer model is serializable only.
 */
@Serializable
data class CommonErrorModel(
    val code: String,
    val title: String,
    val subtitle: String,
    val icon: String?,
    val buttons: CommonErrorButtonsModel?
) {

    @Serializable
    @Parcelize
    data class CommonErrorButtonsModel(
        val primaryButton: ButtonModel?,
        val secondaryButton: ButtonModel?
    ) : Parcelable

    @Serializable
    @Parcelize
    data class ButtonModel(
        val action: ButtonAction,
        val title: String
    ) : Parcelable {

        /**
         * kotlinx.serialization encodes these by constant name by default, so renaming one changes
         * the expected text.
         */
        @Serializable
        enum class ButtonAction {
            BACK_TO_MAIN,
            CHAT
        }
    }

}
