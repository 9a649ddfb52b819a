/*
 * Holds the display text for the deposit early-termination screen, and every field is already a
 * String.
 */
package ru.telvoro.valvolio.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class ValvoLioModel(
    val topTipsText: String,
    val earlyTerminationAmount: String,
    val earlyTerminationAmountDesc: String,
    val currentRate: String,
    val earlyTerminationRate: String,
    val paidInterestAmount: String,
    val earlyTerminationInterestAmount: String,
    val descriptionDoNotCloseDeposit: String,
    val cbaName: String,
    val balance: String,
    val earlyTerminationDateTime: String,
    val accountNameNumber: String,
    val notLater: String
)
