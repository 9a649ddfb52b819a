package ru.telvoro.prideno.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

/**
 * Сумма операции
 *
 * @property amount сумма операции
 * @property currency код валюты
 */
@Parcelize
data class AmountEntity(
    val amount: BigDecimal,
    val currency: String,
) : Parcelable
