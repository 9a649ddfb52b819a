/*
 * Holds one mutable Int and prints it with a hex hash code.
 */
package app.cache.state

internal class IntRefBox {
    var element: Int = 0

    override fun toString(): String {
        return "IntRef(element = $element)@${hashCode().toString(16)}"
    }
}
