/*
 * Loads the emergency message from the API and maps it to the domain model, using an empty string
 * for any missing message, title or text.
 */
package ru.telvoro.brivilix3.data.repository

import dagger.Lazy
import javax.inject.Inject
import ru.telvoro.brivilix3.data.network.EmergencyApi
import ru.telvoro.brivilix3.domain.model.EmergencyMessage
import ru.telvoro.brivilix3.domain.repository.EmergencyRepository

class ChatEmergencyRepository @Inject constructor(
    private val api: Lazy<EmergencyApi>,
): EmergencyRepository {

    override suspend fun getMessage(): EmergencyMessage {
        // Dagger's Lazy creates the API only on the first get and returns that same instance
        // afterwards.
        val response = api.get().getEmergencyMessage()
       return EmergencyMessage(
           title = response.message?.title ?: "",
           text = response.message?.text ?: "",
       )
    }
}
