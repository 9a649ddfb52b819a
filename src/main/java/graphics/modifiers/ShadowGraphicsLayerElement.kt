/*
 * Holds shadow settings (elevation, shape, clip and two colors) and gives an o_2 node a block
 * built by l_2(this, 19). equals and hashCode use the same five fields, so elements with equal
 * settings compare equal and hash equally.
 */
package graphics.modifiers

import app.data.n_2
import androidx.compose.ui.graphics.Shape
import androidx.concurrent.futures.l_2
import app.swipe.math.e_2
import j3.o_2
import j3.s_2
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

internal class ShadowGraphicsLayerElement(
    private val elevation: e_2,
    private val shape: Shape,
    private val clip: Boolean,
    private val ambientColor: s_2,
    private val spotColor: s_2
) : k1_2() {
    override fun create(): Modifier.Node = o_2(l_2(this, 19))

    override fun update(node: Modifier.Node) {
        val layerNode = node as o_2
        // A new block is built on every update, so the node holds one made from this element's
        // current values.
        val block = l_2(this, 19)
        layerNode.C = block
        // The g2 call runs only when layerNode.o.B is true and G is non-null. Otherwise only C
        // changes.
        if (layerNode.o.B) {
            n_2.d(layerNode, 2).G?.g2(block, true)
        }
    }

    override fun hashCode(): Int {
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        return elevation == other.elevation &&
                shape == other.shape &&
                clip == other.clip &&
                ambientColor == other.ambientColor &&
                spotColor == other.spotColor
    }

    override fun toString(): String =
        "ShadowGraphicsLayerElement(elevation=$elevation, shape=$shape, clip=$clip, " +
                "ambientColor=$ambientColor, spotColor=$spotColor)"
}
