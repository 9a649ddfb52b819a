/*
 * Holds a price-change label as a CharSequence, so styled text survives parcelling.
 */
package ru.telvoro.qualanor.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceDeltaModel(

    val title: CharSequence,

) : Parcelable
