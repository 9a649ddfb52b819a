package app.sync2

import app.auth3.SharedActionHolder
import zalvoria.bridge.ZalvoRiaActionsImpl
import java.util.concurrent.locks.ReentrantLock

/**
 * An abstraction over something file-system-related with exclusive access.
 */
class NamedFileLock(filename: String, useJournal: Boolean) {

    // One lock per file name, shared by all instances.
    val lock: ReentrantLock = synchronized(REGISTRY_LOCK) {
        // LOCKS is a plain mutable map, so lookups and inserts happen under REGISTRY_LOCK. The
        // same filename always yields the same ReentrantLock.
        LOCKS.getOrPut(filename) { ReentrantLock() }
    }

    /**
     * Null when useJournal is false. Callers must handle a missing journal.
     */
    val journal: SharedActionHolder? = if (useJournal) SharedActionHolder(filename) else null

    companion object {
        /**
         * Serves as the monitor that guards LOCKS.
         */
        val REGISTRY_LOCK = ZalvoRiaActionsImpl()
        val LOCKS = mutableMapOf<String, ReentrantLock>()
    }
}
