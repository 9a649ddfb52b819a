/*
 * Carries an account-opening result that kotlinx.serialization can decode and Android can pass
 * through a Parcel; only the wallet status may be null.
 */
package ru.telvoro.sollabex.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OpenAccountResultEntity(
    val walletStatus: WalletStatus?,
    @SerialName("cbdc021")
    val accountOpeningNotification: String,
    val snils: String,
    @SerialName("operId")
    val operationId: String
) : Parcelable {

    enum class WalletStatus {
        AWAITING_OPENING,
        AWAITING_ACCESS,
        ACTIVATED,
        BLOCKED,
        CLOSED,
        REVOKED
    }
}
