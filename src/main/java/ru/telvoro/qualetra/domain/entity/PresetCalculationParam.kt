package ru.telvoro.qualetra.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Предзаполненное значение выбора кредитной линии.
 */
@Parcelize
data class PresetCalculationParam(
    /**
     * Сумма.
     */
    val amount: BigDecimal?,
    /**
     * Идентификатор дебетовой карты *iCDB*.
     */
    val debitIcdbCardId: Long?
) : Parcelable
