/*
 * Identifies a card payment system by id and name with a top flag, parcelable for Android.
 */
package ru.telvoro.rmobile.pojo.obj.productOpen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenCardPaymentSystem(
    val id: String,
    val name: String,
    val top: Boolean
) : Parcelable
