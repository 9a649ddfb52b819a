/*
 * Holds one mortgage request that kotlinx.serialization can encode and Android can pass between
 * components as a Parcelable; only appNumber has no default, though it may be null.
 */
package ru.telvoro.sybeza.domain.entity

import android.os.Parcelable
import app.analytics3.FlowSource
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MortgageRequestEntity(
    val appNumber: String?,
    val status: RequestStatusEntity? = null,
    @Contextual
    val amount: BigDecimal? = null,
    val flow: FlowEntity? = null,
    val entryPoint: FlowSource = FlowSource.OTHER
) : Parcelable, GeneralRequestEntity {

    enum class CreditProgram {
        PRIMARY,           // Первичка
        SECONDARY,         // Вторичка
        PLEDGE,            // Под залог
        REFINANCING,       // Рефинансирование
        MULTIREFINANCING,  // Мультирефинансирование
        HOMEEQUITY         // Хоумэквити
    }
    enum class FlowEntity {
        HOME_EQUITY
    }
}
