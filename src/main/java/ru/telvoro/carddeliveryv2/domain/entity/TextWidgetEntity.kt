/*
 * Parcelable sealed hierarchy of text pieces, either plain text or a link, each carrying only a
 * string, so a when over it needs two branches.
 */
package ru.telvoro.carddeliveryv2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TextWidgetEntity : Parcelable {
    @Parcelize
    data class Text(val text: String) : TextWidgetEntity()

    @Parcelize
    data class Link(val text: String) : TextWidgetEntity()
}
