package ru.telvoro.zaldemex.presentation.model.amountinput

import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import ru.telvoro.zaldemex.domain.entity.LimitInfoEntity
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity

/**
 * Параметры экрана ввода суммы лимита
 */
@Serializable
internal data class AmountInputParamsModel(
    val operationLimitType: OperationLimitTypeEntity,
    val periodLimitType: PeriodLimitTypeEntity,
    val limitInfo: LimitInfoEntity?,
    @Serializable(with = BigDecimalSerializer::class)
    val instantLimitIncreaseMaxAmount: BigDecimal,
) : java.io.Serializable
