package ru.telvoro.torsanix

import ru.telvoro.torsanix.data.network.dto.Notification

interface LorviNorV2Api {

    /**
     * The documents-to-sign notification, or null when signing is off or there is none.
     */
    suspend fun sendRequest(): Notification?
    fun open(dialogId: Long)
}
