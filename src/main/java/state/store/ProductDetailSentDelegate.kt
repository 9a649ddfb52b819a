package state.store

import delegate.KeyedDelegate
import kotlin.reflect.KProperty

/**
 * Reads and writes through the wrapped delegate under a fixed key, whatever the property is called.
 */
class ProductDetailSentDelegate<T>(
    private val delegate: KeyedDelegate<T>,
) : KeyedDelegate<T>() {

    override fun write(value: T, key: String) {
        delegate.write(value, key)
    }

    /**
     * The property name is ignored, so every property using this delegate shares one key.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        read(PRODUCT_DETAIL_SENT_EVENTS_KEY)

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T,
    ) {
        write(value, PRODUCT_DETAIL_SENT_EVENTS_KEY)
    }

    /**
     * Direct read and write calls keep the caller's key, not the fixed one.
     */
    override fun read(key: String): T = delegate.read(key)

    private companion object {
        const val PRODUCT_DETAIL_SENT_EVENTS_KEY = "product_detail_sent_events"
    }
}
