package ru.telvoro.torsanix.domain.interactor

import ru.telvoro.torsanix.data.network.dto.Notification

interface LorviNorInteractor {

    /**
     * The documents-to-sign notification, or null when there is none.
     */
    suspend fun sign(): Notification?
}
