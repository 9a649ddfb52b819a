package ru.telvoro.businessmodel.cylafen.fund.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Сущность настройки комиссии на продажу
 */
@Parcelize
data class FundSellFeeInfoEntity(
    /** Заголовок */
    val title: String,
    /** Размер комиссии в процентах */
    val percent: BigDecimal,
) : Parcelable
