/*
 * Parcelable title, description and drawable icon that describe one advantage of an option pack.
 */
package ru.telvoro.businessmodel.loan

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionPackAdvantagesModel(val title: String, val description: String, @DrawableRes val icon: Int) : Parcelable
