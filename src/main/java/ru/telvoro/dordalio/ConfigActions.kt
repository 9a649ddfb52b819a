/*
 * Feature switches that say whether QR scanning and adding by UIN are turned on.
 */
package ru.telvoro.dordalio

interface ConfigActions {
    fun isQrEnabled(): Boolean
    fun isAddByUinEnabled(): Boolean
}
