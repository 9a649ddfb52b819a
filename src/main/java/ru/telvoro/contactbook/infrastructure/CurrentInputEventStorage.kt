/*
 * Holds a mutable event flow of contact input changes; emitEvent sends one change and suspends.
 */
package ru.telvoro.contactbook.infrastructure

import app.flow.MutableEventFlow
import app.phoneinput.ContactInputChange

interface CurrentInputEventStorage {
    val inputEventFlow: MutableEventFlow<ContactInputChange>
    suspend fun emitEvent(event: ContactInputChange)
}
