/*
 * Holds four text fields of strategy reopen info; kotlinx can serialize it, and Android can pass
 * it in a Parcel.
 */
package ru.telvoro.norlafen.data.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class StrategyReopenInfoDto(
    val title: String,
    val description: String,
    val aldaVia: String,
    val close: String
) : Parcelable
