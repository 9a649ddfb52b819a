/*
 * Holds two nullable maps for one session, each read and written through the session memory
 * adapter.
 */
package app.dialog

import carddetails.storage.SessionStorageAdapter
import session.SessionMemory

class ProfilingSessionStore(
    private val sessionMemory: SessionMemory
) {
    var survey: Map<*, *>? by SessionStorageAdapter(sessionMemory, 7)

    var answers: Map<*, *>? by SessionStorageAdapter(sessionMemory, 8)
}
