/*
 * Describes how a BasePainter is drawn and pushes that description into an l_2 node. create fills
 * a new node, while update refills an existing one and decides whether more than a redraw is
 * needed. equals and hashCode cover the same five fields, plus the constant true.
 */
package graphics.modifiers

import app.data.n_2
import app.data.q_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import graphics.modifiers.l_2
import i3.e_2
import j3.t_2
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier
import graphics.paint.BasePainter

internal class PainterModifierElement(
    private val painter: BasePainter,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: t_2?
) : k1_2() {

    override fun create(): Modifier.Node {
        return l_2().apply {
            C = this@PainterModifierElement.painter
            D = true
            E = this@PainterModifierElement.alignment
            F = this@PainterModifierElement.contentScale
            G = this@PainterModifierElement.alpha
            H = this@PainterModifierElement.colorFilter
        }
    }

    override fun update(node: Modifier.Node) {
        val painterNode = node as l_2
        // This must be computed before the fields are overwritten, because it compares the node's
        // old painter with the new one through e_2.b on their h() values. A node whose D is false
        // also counts as changed.
        val sizeChanged = !painterNode.D ||
                !e_2.b(painterNode.C.h(), painter.h())

        painterNode.apply {
            C = this@PainterModifierElement.painter
            D = true
            E = this@PainterModifierElement.alignment
            F = this@PainterModifierElement.contentScale
            G = this@PainterModifierElement.alpha
            H = this@PainterModifierElement.colorFilter
        }

        if (sizeChanged) {
            // Only a size change reaches this extra call. A new alpha, alignment or filter with an
            // equal h() value skips it and only gets the redraw below.
            n_2.f(painterNode).R()
        }

        // redraw.
        q_2.d(painterNode)
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        // Kotlin's hashCode on a null colorFilter returns 0, so an element without a filter hashes
        // without throwing.
        result = 31 * result + colorFilter.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterModifierElement) return false
        val otherModifier = other
        return painter == otherModifier.painter &&
                alignment == otherModifier.alignment &&
                contentScale == otherModifier.contentScale &&
                alpha.compareTo(otherModifier.alpha) == 0 &&
                colorFilter == otherModifier.colorFilter
    }

    override fun toString(): String =
        "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, " +
                "contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
}
