package app.coroutine.context

/** Small helpers shared by generated equals/hashCode and list code. */
object DeepLinkArgs {

    /** One step of a data-class hash: adds the hash of the packed colour [color] to [hash], times [factor]. */
    @JvmStatic
    fun combineHash(hash: Int, factor: Int, color: Long): Int = (hash + color.toULong().hashCode()) * factor

    /** Same as [combineHash]. */
    @JvmStatic
    fun mixHash(hash: Int, factor: Int, color: Long): Int = combineHash(hash, factor, color)

    /** Same as [combineHash]. */
    @JvmStatic
    fun hashStep(hash: Int, factor: Int, color: Long): Int = combineHash(hash, factor, color)

    /** The index of the last element of [list], -1 when it is empty. */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1
}
