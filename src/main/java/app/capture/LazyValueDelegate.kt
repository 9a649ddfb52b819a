/*
 * Property delegate that creates its value on first read through createFunction and caches it in
 * value. Because the cache check tests for null, a factory that returns null runs again on every
 * read.
 */
package app.capture

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LazyValueDelegate(
    @JvmField val createFunction: () -> Any?
) : ReadWriteProperty<Any?, Any?> {

    @JvmField
    var value: Any? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return value ?: run {
            val initialized = createFunction()
            DelegatePropertyReference(this).set(initialized)
            initialized
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        this.value = value
    }
}
