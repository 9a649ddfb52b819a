/*
 * Supplies an emergency message, suspending until it is available.
 */
package ru.telvoro.brivilix3.domain.repository

import ru.telvoro.brivilix3.domain.model.EmergencyMessage

interface EmergencyRepository {
    suspend fun getMessage(): EmergencyMessage
}
