package app.sentevents

import androidx.datastore.preferences.protobuf.q1_2
import carddetails.storage.SessionStorageAdapter
import session.SessionMemory

// Holds the delegate for the sent events, backed by the session memory.
class SentEventsHolder(
    sessionMemory: SessionMemory,
) {
    /**
     * Built once per holder, so every reader shares one adapter over sessionMemory.
     */
    val sentEventsDelegate =
        q1_2.O(
            SessionStorageAdapter(sessionMemory, 10),
        )
}
