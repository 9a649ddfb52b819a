/*
 * Registers each navigation route type with a class-keyed registry, pairing it with route metadata
 * and a composable content object, and then appends the top-level privilege graph. The builder is
 * invoked as a function on an outer scope. Four routes use NavEntryContent indices 0 to 3, which
 * select the rendered content in that class, so each index here must match a branch there. The
 * screen type given to the constructor is passed to both the nested and the top-level graph
 * builds.
 */
package app.screens7

import app.registry.ClassEntryRegistry
import ru.telvoro.privilege.domain.entity.PrivilegeScreenType

class Nav3HostGraphBuilder(
    private val screenType: PrivilegeScreenType,
) : ((Any) -> Unit) {

    override fun invoke(outerScope: Any) {
        // The smart cast lets the register calls below resolve against the registry; any other
        // scope type throws ClassCastException.
        outerScope as ClassEntryRegistry
        with(outerScope) {
            register<Privileges>(
                metadata = route7,
                content = descriptor1
            )
            register<DigestRoute>(
                metadata = route8,
                content = descriptor6
            )
            // Index 1 must stay matched to the digest bottom sheet branch in NavEntryContent.
            register<DigestBottomSheetRoute>(
                metadata = route1,
                content = NavEntryContent(1)
            )
            register<Commission2>(
                metadata = route9,
                content = descriptor8
            )
            register<ConditionDescriptionV2>(
                metadata = route2,
                content = NavEntryContent(2)
            )
            register<PayrollTariff>(
                metadata = route10,
                content = descriptor10
            )
            // Index 3 has no branch of its own in NavEntryContent and reaches the description
            // bottom sheet through its else branch.
            register<DescriptionBottomSheet>(
                metadata = route3,
                content = NavEntryContent(3)
            )
            register<FreePremiumConditionDetailsBottomSheet>(
                metadata = route0,
                content = NavEntryContent(0)
            )
            register<DisconnectSurveyRoute>(
                metadata = route11,
                content = descriptor2
            )
            register<DisconnectSurveyComment>(
                metadata = route4,
                content = descriptor3
            )
            register<DisconnectBenefitChangesRoute>(
                metadata = route5,
                content = descriptor4
            )
            register<DisconnectSuccessRoute>(
                metadata = route6,
                content = descriptor5
            )

            // QualeLix builds a nested graph for each route id; the top-level graph below
            // passes null instead.
            register<QualeLix>(
                metadata = route13,
                content = PrivilegeNavInbox { route: QualeLix ->
                    privilegeNavGraph(screenType, route.id)
                }
            )

            // Builds the top-level graph with a null id and applies its builder to this registry
            // once every route above is registered.
            privilegeNavGraph(screenType, null).builder(this)
        }
    }
}
