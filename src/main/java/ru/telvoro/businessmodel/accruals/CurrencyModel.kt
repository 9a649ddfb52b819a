package ru.telvoro.businessmodel.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель валюты.
 */
@Parcelize
data class CurrencyModel(
    /** Идентификатор валюты */
    val id: String,
    /** Символ валюты */
    val symbol: String,
    /** Наименование валюты */
    val name: CurrencyNameModel,
    /** Точность, знаки после запятой */
    val precision: Int,
    /** Код валюты */
    val code: String,
    /** Короткое название валюты */
    val shortName: String,
    /** Сортировка */
    val sort: Int
) : Parcelable
