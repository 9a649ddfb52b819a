/*
 * Holds a serializable screen of titled buttons, each with a Parcelable description that needs a
 * primary action and may have text, points and a secondary action.
 */
package ru.telvoro.fenvero.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class CashAndTransfersEntity(
    val title: String,
    val description: String,
    val buttons: List<ButtonEntity>
) {

    @Serializable
    data class ButtonEntity(
        val name: String,
        val icon: String,
        val description: Description
    ) {
        /**
         * Only this level and its Button are Parcelable, so a description can go through Android
         * bundles without its outer entities.
         */
        @Parcelize
        @Serializable
        data class Description(
            val title: String,
            val text: String? = null,
            val points: List<String>? = null,
            val primaryButton: Button,
            val secondaryButton: Button? = null
        ) : Parcelable {
            @Parcelize
            @Serializable
            data class Button(
                val name: String,
                val url: String
            ) : Parcelable
        }
    }
}
