/*
 * Maps composition locals to their value holders using the immutable hash structure inherited from
 * s2.b, and adds the PersistentCompositionLocalMap interface on top. Adding an entry through e
 * never changes this instance: it either returns a new map around the node o.u produces or returns
 * this same map. The file-wide suppression is what lets the class reach internal runtime
 * declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cache.state

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ValueHolder
import androidx.compose.runtime.d0_2

/**
 * Persistent hash map from [CompositionLocal]s to their [ValueHolder]s that implements
 * [PersistentCompositionLocalMap].
 */
internal class PersistentLocalMap(node: s2.m<CompositionLocal<Any?>, ValueHolder<Any?>>, size: Int) :
    s2.b<CompositionLocal<Any?>, ValueHolder<Any?>>(node, size),
    PersistentCompositionLocalMap {
    companion object {
        /**
         * EMPTY wraps the shared s2.m.e node with size zero; the cast only fixes its generic
         * types.
         */
        @Suppress("UNCHECKED_CAST")
        val EMPTY = PersistentLocalMap(s2.m.e as s2.m<CompositionLocal<Any?>, ValueHolder<Any?>>, 0)
    }

    /**
     * b hands this map and the key to d0_2.a and returns its result.
     */
    override fun b(key: CompositionLocal<*>): Any? = d0_2.a(this, key)

    /**
     * These overrides only call the inherited s2.b versions with the narrowed key and value types.
     */
    override fun containsKey(key: CompositionLocal<Any?>): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: ValueHolder<Any?>): Boolean {
        return super.containsValue(value)
    }

    override fun builder(): PersistentLocalMapBuilder {
        val builder = PersistentLocalMapBuilder(this)
        // The builder is given this map as its map after construction as well.
        builder.map = this
        return builder
    }

    override fun e(
        key: CompositionLocal<Any?>,
        value: ValueHolder<Any?>
    ): PersistentLocalMap {
        val hashCode = key.hashCode()
        // The key's hashCode and 0 go to o.u; a null result means nothing changed, so this map
        // itself is returned.
        val result = o.u(hashCode, key, value, 0)
            ?: return this
        // result.q becomes the root node, and the size grows by result.p.
        @Suppress("UNCHECKED_CAST")
        return PersistentLocalMap(result.q as s2.m<CompositionLocal<Any?>, ValueHolder<Any?>>, this.size + result.p)
    }

    override fun get(key: CompositionLocal<Any?>): ValueHolder<Any?>? {
        return super.get(key)
    }

    override fun getOrDefault(key: CompositionLocal<Any?>, defaultValue: ValueHolder<Any?>): ValueHolder<Any?> {
        return super.getOrDefault(key, defaultValue)
    }
}
