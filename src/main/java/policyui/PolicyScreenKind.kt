package policyui

import app.cache.state.ComposableLambda
import app.composables3.ScreenContentLambda

/**
 * Fragment contents of the insurance policy screens. Each takes the fragment's argument bundle
 * (is_premium_key) and shows its screen through ScreenContentLambda.
 */
object PolicyScreenKind {
    /** The policies screen (PolicyScreen with PolicyViewModel). */
    @JvmField
    val FAMILY_POLICIES = ComposableLambda(ScreenContentLambda(5), false, -1163466592)

    /** The policy form screen (PolicyFormScreen with PolicyFormViewModel). */
    @JvmField
    val POLICY_FORM = ComposableLambda(ScreenContentLambda(6), false, 1518712417)
}
