/*
 * Gives every AccrualsByInnItem a string key: accrual rows use their entity's id, and all other
 * rows use their toString text.
 */
@file:JvmName("AccrualsByInnItemKt")

package ru.telvoro.garlavex.presentation.model

import ru.telvoro.garlavex.domain.entity.getId

/**
 * The when covers every variant, so a new one will not compile until it gets a key; Header's key
 * includes inn.
 */
val AccrualsByInnItem.key: String
    get() = when (val item = this) {
        is AccrualsByInnItem.Accrual -> item.accrualEntity.getId()
        is AccrualsByInnItem.SingleAccrual -> item.accrualEntity.getId()
        is AccrualsByInnItem.Empty,
        is AccrualsByInnItem.Error,
        is AccrualsByInnItem.Header,
        is AccrualsByInnItem.PayByPayReceipt,
        is AccrualsByInnItem.OpenFnsAccruals,
        is AccrualsByInnItem.CheckTaxesBanner -> item.toString()
    }
