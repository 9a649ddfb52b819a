/*
 * Region id and name for kotlinx.serialization and Android parcels; the defaults let decoding
 * succeed when fields are missing.
 */
package ru.telvoro.personinfo.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RegionEntity(
    val id: Int = 0,
    val name: String = ""
) : Parcelable
