package ru.telvoro.sybeza.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.sybeza.infrastructure.analytics.eventparam.customimpl.EntryPointTypeParam

@Serializable
@Parcelize
data class MortgageRequestEntity(
    val appNumber: String?,
    val status: RequestStatusEntity? = null,
    @Contextual
    val amount: BigDecimal? = null,
    val flow: FlowEntity? = null,
    val entryPoint: EntryPointTypeParam = EntryPointTypeParam.OTHER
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
