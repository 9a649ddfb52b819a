/*
 * Wraps a possibly null KeyEvent and compares by it; hashCode throws when the event is null.
 */
package t3

import android.view.KeyEvent

class b(@JvmField val a: KeyEvent?) {
  override fun equals(other: Any?): Boolean {
    return other is b && a == other.a
  }

  override fun hashCode(): Int {
    return a!!.hashCode()
  }

  override fun toString(): String {
    return "KeyEvent(nativeKeyEvent=$a)"
  }
}
