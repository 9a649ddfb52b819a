/*
 * Three independent boolean checks, one each for savings, cashback and rounding.
 */
package ru.telvoro.balanceV2

interface ConfigActions {

    fun isSavingsEnabled(): Boolean
    fun isCashbackEnabled(): Boolean
    fun isRoundingEnabled(): Boolean
}
