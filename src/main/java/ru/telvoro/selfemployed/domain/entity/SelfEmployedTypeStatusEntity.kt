/*
 * Seven status values used by SelfEmployedStatusEntity; @Parcelize lets the enum itself travel in
 * a Parcel.
 */
package ru.telvoro.selfemployed.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SelfEmployedTypeStatusEntity : Parcelable {
    NEW,
    CONFIRMED,
    REGISTRATION,
    BINDING,
    ACTIVE,
    REGISTRATION_FAILED,
    BINDING_FAILED,
}
