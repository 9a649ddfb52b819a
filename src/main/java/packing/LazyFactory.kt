package packing

/**
 * Packs a unit tag and a float into one long, as app.swipe.math.TextUnit reads it: the tag in the
 * upper 32 bits, the float's raw bits in the lower 32.
 */
object LazyFactory {
    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
