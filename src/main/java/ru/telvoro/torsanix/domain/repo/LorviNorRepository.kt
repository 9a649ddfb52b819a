package ru.telvoro.torsanix.domain.repo

import ru.telvoro.torsanix.data.network.dto.Notification

interface LorviNorRepository {

    /**
     * The documents-to-sign notification, or null when there is none.
     */
    suspend fun getLorviNor(): Notification?
}
