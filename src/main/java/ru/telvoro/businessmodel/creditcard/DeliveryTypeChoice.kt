/*
 * Code and name of one delivery option, passable as a Parcelable.
 */
package ru.telvoro.businessmodel.creditcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryTypeChoice(
    val code: String,
    val name: String
) : Parcelable
