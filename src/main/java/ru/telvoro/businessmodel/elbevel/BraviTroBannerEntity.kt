/*
 * Parcelable banner holding a title, colour strings, a closable flag and a drawable resource id.
 */
package ru.telvoro.businessmodel.elbevel

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class BraviTroBannerEntity(
    val title: String,
    val dsThemeBackground: String,
    val closable: Boolean,
    @DrawableRes val drawableImageId: Int,
    val drawableColor: String,
    val drawableBackgroundColor: String,
) : BannerEntity, Parcelable {
    /**
     * Declared in the class body, so Parcelize and the data-class equals and copy ignore these
     * properties.
     */
    override val bannerId: Long = 0
    override val link = ""
}
