package stateholder

/**
 * Names used to key the restorable state of compose fragments.
 */
object RestorableStateHolderInitializer {

    /**
     * Matches the run-time part of a lambda class name ("Screen$$Lambda/0x1234..." gives
     * "Screen$" once replaced by "$"), so a fragment whose content is a lambda keeps the same tag
     * across process restarts.
     */
    private val composeFragmentRegex = Regex("\\\$\\\$Lambda.*")

    @JvmStatic
    fun getComposeFragmentRegex(): Regex = composeFragmentRegex
}
