/*
 * Holds one limit's period and operation types, its current and optional new limit info, its
 * balance and the maximum instant increase, serializable with kotlinx.serialization and passable
 * between Android components as a Parcelable.
 */
package ru.telvoro.zaldemex.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LimitEntity(

    val periodLimitType: PeriodLimitTypeEntity = PeriodLimitTypeEntity.UNKNOWN,

    val operationLimitType: OperationLimitTypeEntity = OperationLimitTypeEntity.UNKNOWN,

    val currentLimitInfo: LimitInfoEntity,

    val newLimitInfo: LimitInfoEntity?,

    val limitBalance: LimitBalanceEntity,

    @Contextual
    val instantLimitIncreaseMaxAmount: BigDecimal = BigDecimal.ZERO

) : Parcelable
