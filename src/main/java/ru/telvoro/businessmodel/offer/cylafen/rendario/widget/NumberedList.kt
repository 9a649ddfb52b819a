/*
 * Widget holding an ordered list of string items, both kotlinx-serializable and Parcelable.
 */
package ru.telvoro.businessmodel.offer.cylafen.rendario.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class NumberedList(val items: List<String>) : Widget(), Parcelable
