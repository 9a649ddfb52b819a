/*
 * Holds a text description paired with a text value, parcelable for Android.
 */
package ru.telvoro.rmobile.pojo.obj.productOpen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenCardDebitFeature(
    val description: String,
    val value: String
) : Parcelable
