/*
 * Keeps AutoCloseable resources and a key-value map, guarding resource additions with a lock. Once
 * closed is true, newly added resources are closed at once instead of being kept.
 */
package app.scope2

import app.bridge4.CylaFenActionsBridge
import app.util.ext.GeneralUtils

class CloseableRegistry {
    private val lock = CylaFenActionsBridge(27)

    @Volatile
    var closed = false
        private set

    val closeables: MutableSet<AutoCloseable?> = LinkedHashSet()

    val values: MutableMap<Any?, Any?> = LinkedHashMap()

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    companion object {
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    // Any exception from closing is rethrown wrapped in RuntimeException, so the
                    // failure reaches the caller of addCloseable.
                    GeneralUtils.closeResource(closeable)
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
