/*
 * Parcelable banner model holding a link, title, theme background, close flag and drawable
 * styling.
 */
package ru.telvoro.businessmodel.elbevel

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class A3BannerEntity(
    override val link: String,
    val title: String,
    val dsThemeBackground: String,
    val closable: Boolean,
    @DrawableRes val drawableImageId: Int,
    val drawableColor: String,
    val  drawableBackgroundColor: String
) : BannerEntity, Parcelable {
    /**
     * The id is fixed at 0 for every instance, so it cannot tell two of these banners apart.
     */
    override val bannerId: Long
        get() = 0L
}
