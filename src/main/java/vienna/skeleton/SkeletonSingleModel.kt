/*
 * Holds the padding, size, corner radius and style of a single skeleton placeholder, with flags
 * for treating the height and vertical paddings as sp. Equality and hashing are by value, so two
 * models built from the same values compare and hash equal. The float constructor wraps each
 * number in Dp and keeps a null width as null.
 */
package vienna.skeleton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle

class SkeletonSingleModel(
    val padding: PaddingValues,
    val width: Dp?,
    val height: Dp,
    val cornerRadius: Dp,
    val style: ViennaSkeletonStyle,
    val heightAsSp: Boolean,
    val verticalPaddingsAsSp: Boolean,
) {

    /**
     * For Java callers, which cannot pass Dp values: the same sizes given as plain dp floats.
     */
    constructor(
        padding: PaddingValues,
        width: Float?,
        height: Float,
        cornerRadius: Float,
        style: ViennaSkeletonStyle,
        heightAsSp: Boolean,
        verticalPaddingsAsSp: Boolean,
    ) : this(padding, width?.let { Dp(it) }, Dp(height), Dp(cornerRadius), style, heightAsSp, verticalPaddingsAsSp)

    /**
     * Equal only to another SkeletonSingleModel whose seven properties all match; Dp values
     * compare by their wrapped float.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is SkeletonSingleModel -> false
            else -> padding == other.padding &&
                width == other.width &&
                height == other.height &&
                cornerRadius == other.cornerRadius &&
                style == other.style &&
                heightAsSp == other.heightAsSp &&
                verticalPaddingsAsSp == other.verticalPaddingsAsSp
        }
    }

    override fun hashCode(): Int {
        var result = padding.hashCode()
        // A null width contributes 0 to the hash. The 31 multiplier folds the same seven
        // properties that equals compares, so equal models always produce equal hashes.
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + height.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + heightAsSp.hashCode()
        result = 31 * result + verticalPaddingsAsSp.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViennaSkeletonSingleModel(" +
            "padding=$padding, width=$width, height=$height, " +
            "cornerRadius=$cornerRadius, style=$style, heightAsSp=$heightAsSp, " +
            "verticalPaddingsAsSp=$verticalPaddingsAsSp)"
    }
}
