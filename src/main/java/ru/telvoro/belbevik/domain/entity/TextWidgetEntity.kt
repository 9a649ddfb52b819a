/*
 * Parcelable sealed pair of text variants, letting consumers branch exhaustively between plain
 * text and link text.
 */
package ru.telvoro.belbevik.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TextWidgetEntity : Parcelable {

    @Parcelize
    data class Text(val text: String) : TextWidgetEntity()

    @Parcelize
    data class Link(val text: String) : TextWidgetEntity()
}
