package carddetails.storage

import app.bundle.BundleFactory
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate over a string-keyed store: the property is kept under
 * [BundleFactory.keyOf] of its owner and name. [get] reads the stored value (a subclass may store
 * and return a default for a missing key), [put] stores one, and setting null removes the key.
 */
abstract class StoredPropertyDelegate<T> : ReadWriteProperty<Any, T> {

    abstract fun put(value: Any, key: String): Any?

    abstract fun get(key: String): Any

    abstract fun remove(key: String): Any?

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        get(BundleFactory.keyOf(thisRef, property)) as T

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val key = BundleFactory.keyOf(thisRef, property)
        if (value == null) remove(key) else put(value, key)
    }
}
