/*
 * Callback contract that is called when the main screen opens.
 */
package ru.telvoro.jalnorix

interface MainActions {

    fun onMainScreenOpened()
}
