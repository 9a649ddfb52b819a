/*
 * Follows the same pattern for c_2 nodes with an onDraw lambda. create and update both store it in
 * C, and two elements are equal only when they hold the very same lambda instance.
 */
package graphics.modifiers

import graphics.modifiers.c_2
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

internal class DrawWithContentElement(
    private val onDraw: (Any?) -> Unit
) : k1_2() {
    override fun create(): Modifier.Node = c_2().also { it.C = onDraw }

    override fun update(node: Modifier.Node) {
        (node as c_2).C = onDraw
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? DrawWithContentElement ?: return false
        return this.onDraw === otherElement.onDraw
    }

    override fun hashCode(): Int = onDraw.hashCode()
}
