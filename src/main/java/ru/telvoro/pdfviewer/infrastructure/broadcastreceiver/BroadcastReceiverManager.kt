/*
 * Declares a receiver value of nullable Int with an unregister call.
 */
package ru.telvoro.pdfviewer.infrastructure.broadcastreceiver

import app.flow.b2_2

interface BroadcastReceiverManager {
    fun unregister()
    val receiver: b2_2<Int?>
}
