/*
 * Coil SizeResolver that returns the stored DimensionSize width and height on every call.
 */
package app.sizing

import coil3.size.Size
import coil3.size.SizeResolver

data class ConstantSizeResolver(val size: DimensionSize) : SizeResolver {
    override suspend fun size(): Size {
        return Size(size.width, size.height)
    }

    override fun toString(): String {
        return "RealSizeResolver(size=$size)"
    }
}
