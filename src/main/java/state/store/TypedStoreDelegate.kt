/*
 * Returns the value stored under a key, and on first read creates a default whose type depends on
 * kind: an observable map, a linked set, or the default locale's language code. Writes store any
 * value directly.
 */
package state.store

import delegate.KeyedDelegate
import java.util.Locale

internal class TypedStoreDelegate(
    private val store: ConcurrentStringMap,
    private val kind: Int,
) : KeyedDelegate<Any>() {

    override fun write(value: Any, key: String) {
        store.putEntry(value, key)
    }

    @Suppress("UNCHECKED_CAST")
    override fun read(key: String): Any {
        return when (kind) {
            OBSERVABLE_MAP -> {
                (store[key] ?: SynchronizedObservableMap<Any?, Any?>().also { store.putEntry(it, key) })
                    as SynchronizedObservableMap<*, *>
            }

            LINKED_SET -> {
                store.getOrPut(key) { LinkedHashSet<Any?>() } as MutableSet<Any?>
            }

            LANGUAGE -> {
                store.getOrPut(key) { Locale.getDefault().language } as String
            }

            else -> {
                // Kinds other than the three constants fall back to a LinkedHashSet, the same as
                // LINKED_SET.
                store.getOrPut(key) { LinkedHashSet<Any?>() } as MutableSet<Any?>
            }
        }
    }

    private companion object StoreDelegateKind {
        const val OBSERVABLE_MAP: Int = 0
        const val LINKED_SET: Int = 1
        const val LANGUAGE: Int = 2
    }
}
