/*
 * Turns a family-policies navigation request into a navigation graph entry. The params variant
 * picks the route key: the policies list or the policy form. The key is then handed to the app's
 * graph factory together with a logout-aware graph.
 */
package app.transaction

import androidx.navigation3.runtime.NavKey
import app.navigation4.AppFactories
import app.navigation4.NavGraphConfig
import navgraph.NavGraphWithLogout
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesNavParams
import ru.telvoro.insurancepolicy.presentation.navigation.FamilyPoliciesRouteArgs
import ru.telvoro.insurancepolicy.presentation.navigation.PolicyFormRouteArgs

/**
 * Navigation config for Family Insurance flow.
 */
object FamilyPoliciesNavigation {

    @JvmStatic
    fun createNavEntry(params: FamilyPoliciesNavParams): NavGraphConfig<*> {
        // The when over the sealed params must name every variant. Each variant copies its own
        // fields into the matching route args.
        val key: NavKey = when (params) {
            is FamilyPoliciesNavParams.FamilyPolicies -> FamilyPoliciesRouteArgs(
                entryPoint = params.entryPoint,
                isPremium = params.isPremium,
                policyId = params.policyId
            )
            is FamilyPoliciesNavParams.PolicyForm -> PolicyFormRouteArgs(
                entryPoint = params.entryPoint,
                policyId = params.policyId,
                hasFamilyPolicies = params.hasFamilyPolicies,
                isPremium = params.isPremium
            )
        }
        // Each key is wrapped in a graph built with NavGraphWithLogout(25), whichever variant was
        // chosen.
        return AppFactories.createNavGraph(args = key, composable = NavGraphWithLogout(25))
    }
}
