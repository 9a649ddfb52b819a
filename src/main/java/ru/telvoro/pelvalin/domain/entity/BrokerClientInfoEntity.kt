/*
 * Holds broker client info that kotlinx.serialization decodes and that Android can pass in a
 * Parcel.
 */
package ru.telvoro.pelvalin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing contracts key decodes as an empty list, but userParams has no default, so its key must
 * be present, though its value may be null.
 */
@Parcelize
@Serializable
data class BrokerClientInfoEntity(
    @SerialName(value = "contracts") val contracts: List<BrokerContractEntity> = emptyList(),
    @SerialName(value = "userParams") val userParams: BrokerUserParamsEntity?,
) : Parcelable
