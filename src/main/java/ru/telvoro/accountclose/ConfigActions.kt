/*
 * Single boolean query about whether the new card block is enabled.
 */
package ru.telvoro.accountclose

interface ConfigActions {
    fun isNewCardBlockEnabled(): Boolean
}
