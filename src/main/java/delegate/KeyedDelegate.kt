package delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that reads and writes a value under a string key; by default the key is the
 * property's name.
 */
abstract class KeyedDelegate<T> : ReadWriteProperty<Any?, T> {

    abstract fun write(value: T, key: String)

    abstract fun read(key: String): T

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = read(property.name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        write(value, property.name)
    }
}
