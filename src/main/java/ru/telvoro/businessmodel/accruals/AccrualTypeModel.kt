package ru.telvoro.businessmodel.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель типа начисления.
 */
@Parcelize
data class AccrualTypeModel(
    /** Идентификатор типа начисления */
    val id: Int,
    /** Наименование типа начисления */
    val name: String
) : Parcelable
