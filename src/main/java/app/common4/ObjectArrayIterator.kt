/*
 * Base iterator walking array slots from index up to size; reset swaps in new items and bounds
 * together.
 */
package app.common4

public abstract class ObjectArrayIterator : Iterator<Any?> {
  var size: Int = 0
  var index: Int = 0
  var items: Array<Any?> = arrayOfNulls<Any?>(0)

  fun reset(items: Array<Any?>, size: Int, index: Int) {
    this.items = items
    this.size = size
    this.index = index
  }

  final override fun hasNext(): Boolean = index < size
}
