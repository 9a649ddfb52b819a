/*
 * Predicates over a period item's non-payment reason, compiled into a Java class named
 * CashbackEntityKt.
 */
@file:JvmName("CashbackEntityKt")

package ru.telvoro.melrinex.domain.entity

/**
 * Matches DEBT only, which is a different value from DEBTOR.
 */
fun CashbackEntity.PeriodItem.NonPaymentReason.isDebt(): Boolean =
    this == CashbackEntity.PeriodItem.NonPaymentReason.DEBT

/**
 * The receiver is nullable, so a null reason returns false.
 */
fun CashbackEntity.PeriodItem.NonPaymentReason?.isDebtor() =
    this == CashbackEntity.PeriodItem.NonPaymentReason.DEBTOR

fun CashbackEntity.PeriodItem.NonPaymentReason?.isFraudOrDrop() =
    this == CashbackEntity.PeriodItem.NonPaymentReason.FRAUD
        || this == CashbackEntity.PeriodItem.NonPaymentReason.DROP

/**
 * True for DEBTOR, FRAUD or DROP and false for DEBT.
 */
fun CashbackEntity.PeriodItem.NonPaymentReason.isFraudOrDropOrDebtor() =
    this == CashbackEntity.PeriodItem.NonPaymentReason.DEBTOR || this.isFraudOrDrop()
