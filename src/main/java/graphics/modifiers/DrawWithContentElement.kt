package graphics.modifiers

import app.data.k1_2
import compose.layout.d_2
import graphics.modifiers.c_2

internal class DrawWithContentElement(
    private val onDraw: (Any?) -> Unit
) : k1_2() {
    override fun d(): d_2 = c_2().also { it.C = onDraw }

    override fun m(node: d_2) {
        (node as c_2).C = onDraw
    }

    /**
     * Equal only when both hold the same onDraw instance. This matches hashCode, which hashes that
     * same lambda.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? DrawWithContentElement ?: return false
        return this.onDraw === otherElement.onDraw
    }

    override fun hashCode(): Int = onDraw.hashCode()
}
