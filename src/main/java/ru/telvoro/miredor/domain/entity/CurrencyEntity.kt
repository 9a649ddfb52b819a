/*
 * Currency record that can travel in a Bundle and be decoded with kotlinx.serialization; all five
 * fields are required strings.
 */
package ru.telvoro.miredor.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CurrencyEntity(
    val code: String,
    val id: String,
    val name: String,
    val shortName: String,
    val symbol: String
) : Parcelable
