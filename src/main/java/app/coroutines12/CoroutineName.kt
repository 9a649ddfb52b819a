/*
 * Carries a string name as a coroutine context element under the shared Key; equality, hashing and
 * text form all depend on that name alone.
 */
package app.coroutines12

import kotlin.coroutines.AbstractCoroutineContextElement

/**
 * Coroutine context element holding a name.
 */
class CoroutineName(val name: String) : AbstractCoroutineContextElement(Key) {
    companion object {
        @JvmField
        val Key = CoroutineNameKey()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoroutineName) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        return true
    }

    /**
     * Hashes only the name, so any two instances that equals treats as equal share a hash code.
     */
    override fun hashCode(): Int {
        return this.name.hashCode()
    }

    override fun toString(): String {
        return "CoroutineName(" + this.name + ')'
    }
}
