/*
 * Holds the serialized form of one wallet record, with client and account identifiers, balances,
 * wallet status and restrictions, for use with kotlinx.serialization.
 */
package ru.telvoro.zalvinix.data.network.dto

import app.serializers.ZonedDateTimeSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.digitalrubleaccount.RestrictedType
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * No property has a default, so each key is expected, and only walletStatus rejects null. The
 * BigDecimal amounts need a contextual serializer registered with the format. fiBic is read from
 * the key "fibic".
 */
@Serializable
data class ZalviNixDto(
    val cbClientId: String?,
    val cbClientWalletId: String?,
    val cbAccountNumber: String?,
    val fiId: String?,
    val rordId: String?,
    @SerialName("fibic") val fiBic: String?,
    @Contextual val balanceAmount: BigDecimal?,
    @Contextual val arrestAmount: BigDecimal?,
    @Contextual val currentBalance: BigDecimal?,
    @Serializable(with = ZonedDateTimeSerializer::class) val balanceDate: ZonedDateTime?,
    val walletStatus: WalletStatusDto,
    val intermediary: String?,
    val fiRestricted: RestrictedType?,
    val restriction: List<ZalviNixRestrictionDto>?
)
