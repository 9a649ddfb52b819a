package profile.viewmodel

/**
 * Pairs two booleans in order, so (true, false) becomes (true, false).
 */
class PairConstructorReference : suspend (Boolean, Boolean) -> Pair<Boolean, Boolean> {
    override suspend fun invoke(v1: Boolean, v2: Boolean) = v1 to v2

    companion object {
        /**
         * A shared instance that can be reused wherever the pairing transform is needed.
         */
        val PAIR_CONSTRUCTOR = PairConstructorReference()
    }
}
