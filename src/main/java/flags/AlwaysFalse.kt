/*
 * A no-argument function that returns false on every call, with one shared instance in INSTANCE.
 */
package flags

class AlwaysFalse : () -> Boolean {
  override fun invoke(): Boolean = false

  companion object {
    val INSTANCE = AlwaysFalse()
  }
}
