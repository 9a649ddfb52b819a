/*
 * Callback contract with a single action that exits the app.
 */
package ru.telvoro.jalnorix

interface AppActions {

    fun exitApp()
}
