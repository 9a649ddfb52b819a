/*
 * Names the two money operations a user can choose: refill and withdraw.
 */
package ru.telvoro.qualanor.presentation.model

internal enum class MoneyActions {
    REFILL, WITHDRAW
}
