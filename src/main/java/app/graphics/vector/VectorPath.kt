/*
 * Immutable description of one vector path: its node list, fill type, fill and stroke brushes with
 * their alphas, stroke geometry and trim range. equals and hashCode both use all fourteen
 * constructor properties, so two instances built from the same values compare equal and produce
 * the same hash.
 */
package app.graphics.vector

import hashing.Utils2
import paint.Brush
import support.HashUtils
import app.util.ext.GeneralUtils

class VectorPath(
    val name: String,
    val nodes: List<*>,
    val pathFillType: Int,
    val fillBrush: Brush?,
    val fillAlpha: Float,
    val strokeBrush: Brush?,
    val strokeAlpha: Float,
    val strokeWidth: Float,
    val strokeCap: Int,
    val strokeJoin: Int,
    val strokeMiter: Float,
    val trimPathStart: Float,
    val trimPathEnd: Float,
    val trimPathOffset: Float
) : VectorElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means a subclass instance never equals a
        // plain VectorPath.
        if (other == null || this::class != other::class) return false

        val that = other as VectorPath
        // Floats are compared with ==, the brushes by their own equals, and nodes by list
        // equality, so the element order in nodes matters.
        return name == that.name &&
            fillBrush == that.fillBrush &&
            fillAlpha == that.fillAlpha &&
            strokeBrush == that.strokeBrush &&
            strokeAlpha == that.strokeAlpha &&
            strokeWidth == that.strokeWidth &&
            strokeCap == that.strokeCap &&
            strokeJoin == that.strokeJoin &&
            strokeMiter == that.strokeMiter &&
            trimPathStart == that.trimPathStart &&
            trimPathEnd == that.trimPathEnd &&
            trimPathOffset == that.trimPathOffset &&
            pathFillType == that.pathFillType &&
            nodes == that.nodes
    }

    override fun hashCode(): Int {
        // Each following step folds one field into the running result with multiplier 31, in a
        // fixed order; a null brush contributes 0.
        var result = name.hashCode() * 31
        result = GeneralUtils.hashList(nodes, result, 31)
        result = ((result + (fillBrush?.hashCode() ?: 0)) * 31)
        result = Utils2.hashFloat(fillAlpha, result, 31)
        result = ((result + (strokeBrush?.hashCode() ?: 0)) * 31)
        result = Utils2.hashFloat(strokeAlpha, result, 31)
        result = Utils2.hashFloat(strokeWidth, result, 31)
        result = HashUtils.combineHash(strokeCap, result, 31)
        result = HashUtils.combineHash(strokeJoin, result, 31)
        result = Utils2.hashFloat(strokeMiter, result, 31)
        result = Utils2.hashFloat(trimPathStart, result, 31)
        result = Utils2.hashFloat(trimPathEnd, result, 31)
        result = Utils2.hashFloat(trimPathOffset, result, 31)
        // pathFillType is added last, with no further multiply.
        result = Integer.hashCode(pathFillType) + result
        return result
    }
}
