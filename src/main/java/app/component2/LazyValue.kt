/*
 * Property delegate that fills value on first read from the optional initializer, caching the
 * result through a ValuePropertyReference; setValue writes value directly.
 */
package app.component2

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LazyValue(private val initializer: (() -> Any)?) : ReadWriteProperty<Any?, Any?> {
  var value: Any? = null

  override fun getValue(
    thisRef: Any?,
    property: KProperty<*>
  ): Any? {
    val current = value
    // A null initializer or a null result leaves value unset, so the next read tries again.
    return if (current == null) {
      initializer?.invoke()?.also {
        ValuePropertyReference(
          property = this,
          owner = LazyValue::class.java,
          name = "value",
          signature = "getValue()Ljava/lang/Object;",
          flags = 0,
        ).set(it)
      }
    } else {
      current
    }
  }

  override fun setValue(
    thisRef: Any?,
    property: KProperty<*>,
    value: Any?
  ) {
    this.value = value
  }
}
