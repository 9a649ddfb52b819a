/*
 * Keeps a registry keyed by class or header name. Initializers are registered once per KClass, and
 * build passes all stored values to an InitializerViewModelFactory in insertion order. The
 * internal constructor seeds the map with copies of the header lists.
 */
package app.state3

import coil3.network.NetworkHeaders
import app.viewmodel.extras.InitializerEntry
import app.viewmodel.extras.InitializerViewModelFactory
import java.util.Locale
import kotlin.reflect.KClass
import reflection.classKey

public class InitializerRegistry {
    internal val initializers: LinkedHashMap<Any?, Any?>

    internal constructor(context: NetworkHeaders) {
        initializers = LinkedHashMap<Any?, Any?>().apply {
            context.asMap().entries.forEach { (key, value) ->
                this[key] = value.toMutableList()
            }
        }
    }

    // Every kind starts with an empty registry
    public constructor(kind: Int) {
        initializers = LinkedHashMap()
    }

    public fun <T : Any> register(clazz: KClass<T>, initializer: T.() -> Unit) {
        // Registering a class a second time throws, so the first initializer stays in place.
        if (clazz in initializers) {
            throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: ${clazz.classKey}.")
        } else {
            initializers[clazz] = InitializerEntry(clazz, initializer)
        }
    }

    internal fun build(): InitializerViewModelFactory {
        @Suppress("UNCHECKED_CAST")
        val entries = initializers.values as Collection<InitializerEntry<*>>
        return InitializerViewModelFactory(*entries.toTypedArray())
    }

    public fun addCacheControl(cacheControl: String) {
        val headerName = "Cache-Control".lowercase(Locale.ROOT)

        // The header name is lowercased with the root locale, and any earlier value under it is
        // replaced by a single-element list.
        initializers[headerName] = mutableListOf(cacheControl)
    }
}
