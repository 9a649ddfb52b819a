/*
 * Branch record that kotlinx.serialization can encode and Android can pass as a Parcelable.
 */
package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BranchEntity(
    val location: String,
    val branchCode: String,
    val cityCode: String,
    val groupCityId: Int
) : Parcelable
