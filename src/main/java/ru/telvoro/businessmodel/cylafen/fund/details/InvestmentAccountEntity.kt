package ru.telvoro.businessmodel.cylafen.fund.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Информация по инвестиционному счету пользователя
 *
 * @param id Идентификатор
 * @param name Название
 * @param shareLeft Остаток в долях
 * @param docNumber Номер счета
 * @param createAt Дата открытия
 */
@Parcelize
data class InvestmentAccountEntity(
    val id: String,
    val name: String,
    val shareLeft: BigDecimal,
    val docNumber: String? = null,
    val createAt: LocalDate? = null,
) : Parcelable
