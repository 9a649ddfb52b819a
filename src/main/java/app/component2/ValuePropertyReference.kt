/*
 * Mutable property reference whose get and set access the value field of its LazyValue receiver,
 * letting LazyValue.getValue cache results through it.
 */
package app.component2

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ValuePropertyReference(
  property: LazyValue,
  owner: Class<LazyValue>,
  name: String,
  signature: String,
  flags: Int
) : MutablePropertyReference0Impl(property, owner, name, signature, flags) {
  override fun get(): Any? {
    return (receiver as LazyValue).value
  }

  override fun set(value: Any?) {
    (receiver as LazyValue).value = value
  }
}
