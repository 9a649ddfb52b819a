/*
 * Holds one broker contract's type, status, iic and tariff name as a value that
 * kotlinx.serialization can serialize and Android can pass as a Parcelable.
 */
package ru.telvoro.pelvalin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.BrokerContractStatus
import ru.telvoro.elrarix.domain.entity.BrokerContractType

/**
 * Type and status fall back to Unknown, while iic and tariffName have no defaults and must be
 * passed, even as null.
 */
@Serializable
@Parcelize
data class BrokerContractEntity(
    val type: BrokerContractType = BrokerContractType.Unknown,
    val iic: String?,
    val status: BrokerContractStatus = BrokerContractStatus.Unknown,
    val tariffName: String?
): Parcelable
