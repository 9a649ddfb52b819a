package ru.telvoro.businessmodel.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель дебитора (контрагента-должника).
 */
@Parcelize
data class DebtorModel(
    /** Наименование контрагента-должника. */
    val name: String,
    /** ИНН контрагента-должника. */
    val inn: String?,
    /** КПП контрагента-должника. */
    val kpp: String?
) : Parcelable
