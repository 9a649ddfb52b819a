/*
 * Common type for cashback products; Router.openCashbackProduct takes one of these.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.cashback.model

sealed interface CashbackProductType
