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

    /**
     * The parameter checks that a navigation destination's composable lambda starts with: its
     * scope and its back stack entry must not be null. [changed] is the lambda's changed flags,
     * which the checks don't read.
     */
    @JvmStatic
    fun checkComposableArgs(changed: Int, scope: Any?, scopeName: String, entry: Any?, entryName: String) {
        if (scope == null) throw NullPointerException("Parameter specified as non-null is null: $scopeName")
        if (entry == null) throw NullPointerException("Parameter specified as non-null is null: $entryName")
    }

    /** The same checks for a bottom-sheet destination's lambda. */
    @JvmStatic
    fun checkBottomSheetArgs(changed: Int, scope: Any?, scopeName: String, entry: Any?, entryName: String) =
        checkComposableArgs(changed, scope, scopeName, entry, entryName)
}
