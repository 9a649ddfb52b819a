package app.sentevents

import carddetails.storage.SessionStorageAdapter
import session.SessionMemory

// Holds the delegate for the sent events, backed by the session memory.
class SentEventsHolder(
    sessionMemory: SessionMemory,
) {
    /**
     * Built once per holder, so every reader shares one adapter over sessionMemory: the event
     * names already sent in this session.
     */
    val sentEvents: MutableMap<String, Boolean> by
        SessionStorageAdapter(sessionMemory, 10)
}
