/*
 * Turns push data, with the messaging service, into a Bundle, or null.
 */
package ru.telvoro.taltanix

import android.os.Bundle
import ru.telvoro.taltanix.service.firebase.FirebasePushMessagingService

interface ChatActions {
    fun buildPushBundle(
        firebasePushMessagingService: FirebasePushMessagingService,
        data: Map<*, *>
    ): Bundle?
}
