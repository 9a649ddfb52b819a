/*
 * Parcelable title, description and icon for one option pack advantage; icon is a drawable
 * resource id.
 */
package ru.telvoro.ui.view.openproduct

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

@Deprecated(message = "Вынести в feature module или в common/businessmodel")
@Parcelize
data class OptionPackAdvantagesModel(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
) : Parcelable
