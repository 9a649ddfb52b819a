/*
 * Wraps a FloatArray as a List<Float> by boxing each element in order.
 */
package app.arrays

object FloatArrayToListFunction : Function1<FloatArray, List<Float>> {
    override fun invoke(floatArray: FloatArray): List<Float> {
        return floatArray.toList()
    }
}
