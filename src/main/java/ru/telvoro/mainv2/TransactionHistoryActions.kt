/*
 * Declares a single parameterless click callback, onTransHistoryClick.
 */
package ru.telvoro.mainv2

interface TransactionHistoryActions {

    fun onTransHistoryClick()
}
