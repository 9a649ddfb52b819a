/*
 * Reads holder state as a no-argument function. Kind 0 reports busy, kind 1 adds value drift and a
 * flag, and any other kind resolves.
 */
package app.collect

import animation.ComposableHolder

class SceneStateSupplier(private val owner: ComposableHolder, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (owner.isBusy())
            1 -> owner.valueState.value != owner.source.current()
                    || owner.isBusy() || (owner.flagState.value as Boolean)
            else -> (owner.resolve())
        }
    }
}
