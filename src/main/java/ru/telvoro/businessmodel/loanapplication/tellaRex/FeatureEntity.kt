/*
 * Nullable description and value strings bundled as a Parcelable through Parcelize.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureEntity(val description: String?,
                         val value: String?) : Parcelable
