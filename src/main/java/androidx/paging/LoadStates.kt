package androidx.paging

class LoadStates(
    @JvmField
    val refresh: LoadState,
    @JvmField
    val prepend: LoadState,
    @JvmField
    val append: LoadState
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadStates) {
            return false
        }
        if (refresh != other.refresh) {
            return false
        }
        if (prepend != other.prepend) {
            return false
        }
        if (append != other.append) {
            return false
        }
        return true
    }

    /**
     * This combines the same three fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = refresh.hashCode()
        result = result * 31 + prepend.hashCode()
        result = result * 31 + append.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoadStates(refresh=$refresh, prepend=$prepend, append=$append)"
    }

    companion object {

        /** The state of a load that is not running and has not reached the end of the pages. */
        private val NOT_LOADING: LoadState = LoadState.NotLoading(false)

        /**
         * reset(states, 0) is equal to this, since both use NOT_LOADING for every field.
         */
        @JvmField
        val EMPTY: LoadStates = LoadStates(NOT_LOADING, NOT_LOADING, NOT_LOADING)

        /**
         * Keeps the states of [states] whose bit is set in [keepMask]
         * (1 refresh, 2 prepend, 4 append) and uses [NOT_LOADING] for the others.
         */
        @JvmStatic
        fun reset(states: LoadStates, keepMask: Int): LoadStates {
            // Example: keepMask 5 (1 + 4) keeps refresh and append and resets prepend. Bits above
            // 4 are ignored.
            val refresh: LoadState = if ((keepMask and 1) != 0) states.refresh else NOT_LOADING
            val prepend: LoadState = if ((keepMask and 2) != 0) states.prepend else NOT_LOADING
            val append: LoadState = if ((keepMask and 4) != 0) states.append else NOT_LOADING
            return LoadStates(refresh, prepend, append)
        }
    }
}
