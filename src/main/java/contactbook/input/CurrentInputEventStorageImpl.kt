/*
 * Keeps a single flow of contact input changes: emitEvent suspends while pushing a change into it,
 * and readers get that same flow.
 */
package contactbook.input

import app.flow.MutableEventFlow
import app.phoneinput.ContactInputChange
import ru.telvoro.contactbook.infrastructure.CurrentInputEventStorage

internal class CurrentInputEventStorageImpl : CurrentInputEventStorage {

    private val events = MutableEventFlow<ContactInputChange>()

    override suspend fun emitEvent(event: ContactInputChange) {
        events.emit(event)
    }

    /**
     * Returns the mutable flow itself, so holders of this property can emit into it as well as
     * collect.
     */
    override val inputEventFlow: MutableEventFlow<ContactInputChange>
        get() = events
}
