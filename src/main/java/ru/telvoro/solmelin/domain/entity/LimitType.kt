/*
 * Three-valued limit setting that kotlinx serialization and Android parcels can both carry.
 */
package ru.telvoro.solmelin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class LimitType : Parcelable {
    LIMIT, NO_LIMIT, FORBIDDEN
}
