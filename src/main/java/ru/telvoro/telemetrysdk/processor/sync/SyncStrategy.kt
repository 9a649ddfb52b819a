/*
 * Decides how a suspend block runs, although sync itself does not suspend.
 */
package ru.telvoro.telemetrysdk.processor.sync

interface SyncStrategy {
    fun sync(block: suspend () -> Unit)
}
