/*
 * Describes a success screen as a Parcelable value with a title, texts, an optional icon and up to
 * two buttons, each able to carry a named event with optional Bundle params. Only description is
 * required; the other fields default to null, the Default title or no insets.
 */
package ru.telvoro.businessmodel.successoperation

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessOperation(
    val title: Title = Title.Default,
    val screenName: String? = null,
    val description: String,
    val subDescription: String? = null,
    val footerText: String? = null,
    val icon: Icon? = null,
    val doneButton: Button? = null,
    val secondaryButton: Button? = null,
    val applyInsets: Boolean = false,
) : Parcelable {

    @Parcelize
    class Event(
        val name: String,
        val params: Bundle?
    ): Parcelable

    @Parcelize
    data class Button(
        val text: String,
        val clickEvent: Event?
    ): Parcelable

    /**
     * Sealed, so a title is either Default, with no text, or Custom with its own text.
     */
    sealed class Title : Parcelable {
        @Parcelize
        object Default : Title()

        @Parcelize
        data class Custom(val titleText: String) : Title()
    }

    @Parcelize
    data class Icon(
        val iconUrl: String,
        @StyleRes
        val defaultResId: Int,
    ) : Parcelable
}
