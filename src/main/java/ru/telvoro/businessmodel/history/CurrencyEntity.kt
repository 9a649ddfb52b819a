/*
 * Immutable currency description that kotlinx.serialization can encode and Android can pass
 * between components as a Parcelable.
 */
package ru.telvoro.businessmodel.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input with missing keys.
 */
@Serializable
@Parcelize
data class CurrencyEntity(
    val id: String = "RUR",
    val symbol: String = "₽",
    val name: CurrencyNameEntity = CurrencyNameEntity(),
    val precision: Int = 2,
    val code: String = "810",
    val shortName: String = "",
    val sort: Int = 0
) : Parcelable {

    @Serializable
    @Parcelize
    data class CurrencyNameEntity(
        val name: String = "",
    ) : Parcelable
}
