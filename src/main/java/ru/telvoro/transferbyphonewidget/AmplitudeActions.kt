/*
 * Declares an analytics hook for transfer errors whose default implementation does nothing.
 */
package ru.telvoro.transferbyphonewidget

interface AmplitudeActions {
    fun logTransferError(params: Map<String, String>) = Unit
}
