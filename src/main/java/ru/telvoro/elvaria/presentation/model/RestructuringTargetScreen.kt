/*
 * Parcelable set of restructuring target screens, so a value can be written to a Parcel.
 */
package ru.telvoro.elvaria.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RestructuringTargetScreen : Parcelable {
    PROGRAMS,
    ASSISTANT,
    FAQ,
    NOTHING_FITS,
}
