/*
 * Models text as plain and link pieces; sealing makes when exhaustive, and @Parcelize lets each
 * piece be written to a Parcel.
 */
package ru.telvoro.torririo.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Часть текста для SpannableString
 */
internal sealed interface SpannablePartEntity : Parcelable {

    @Parcelize
    class Text(
        val text: String,
    ) : SpannablePartEntity

    @Parcelize
    class Link(
        val title: String,
        val url: String,
    ) : SpannablePartEntity
}
