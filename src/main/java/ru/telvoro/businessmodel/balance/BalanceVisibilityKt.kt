/*
 * True only for Hidden; HiddenPartially and Visible count as not hidden.
 */
@file:JvmName("BalanceVisibilityKt")

package ru.telvoro.businessmodel.balance

fun BalanceVisibility.isBalanceHidden(): Boolean {
    return this == BalanceVisibility.Hidden
}
