/*
 * Widget carrying one integer dimension, kotlinx-serializable and Parcelable.
 */
package ru.telvoro.businessmodel.offer.cylafen.rendario.widget

import android.os.Parcelable
import androidx.annotation.Dimension
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Space(@Dimension val value: Int) : Widget(), Parcelable
