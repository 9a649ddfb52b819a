/*
 * Connects the insurance policy API to app navigation. Two methods turn screen parameters into
 * navigation graph entries, and three push screens through the router. closeFlow only resets the
 * shared InsurancePolicyFlowHolder. The router is obtained by calling router() inside each
 * navigation method rather than being kept as a field.
 */
package insurance.resources

import app.navigation4.NavGraphConfig
import app.navigation4.navDestination
import insurance.di.RouterProvider
import ru.telvoro.insurancepolicy.presentation.navigation.InsurancePolicyRoute
import insurance.navigation.familyPoliciesNavEntry
import ru.telvoro.insurancepolicy.InsurancePolicyApi
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesNavParams
import ru.telvoro.insurancepolicy.presentation.model.InsurancePolicyScreenParams
import ru.telvoro.insurancepolicy.presentation.model.InsurancePolicyThemeType

class InsurancePolicyApiImpl(
    private val router: RouterProvider,
) : InsurancePolicyApi {

    override fun getInsurancePolicyRoute(params: InsurancePolicyScreenParams): NavGraphConfig =
        navDestination(route = InsurancePolicyRoute(params))

    override fun getFamilyPoliciesRoute(params: FamilyPoliciesNavParams): NavGraphConfig {
        return familyPoliciesNavEntry(params)
    }

    override fun openInsurancePolicy(entryPoint: String, theme: InsurancePolicyThemeType, policyId: Int?) {
        // Theme becomes a flag here: only PREMIUM gives isPremiumCustomer true, and every other
        // theme gives false. A null policyId is passed through unchanged, and the details-flow
        // flag is always false on this path.
        router().navigateToPolicyWithOptions(
            insurancePolicyEntryPoint = entryPoint,
            isInsurDetailsFlow = false,
            selectedPolicyId = policyId,
            isPremiumCustomer = theme == InsurancePolicyThemeType.PREMIUM,
        )
    }

    override fun openInsurancePolicyDetails(
        entryPoint: String,
        theme: InsurancePolicyThemeType,
        policyId: Int?
    ) {
        // Unlike openInsurancePolicy, this calls navigateToPolicy with no details-flow flag. It
        // applies the same PREMIUM-only mapping for the customer flag.
        router().navigateToPolicy(
            insurancePolicyEntryPoint = entryPoint,
            isPremiumCustomer = theme == InsurancePolicyThemeType.PREMIUM,
            selectedPolicyId = policyId,
        )
    }

    override fun closeFlow() {
        // This only clears the shared holder and triggers no navigation, so anything reading
        // InsurancePolicyFlowHolder.current afterwards sees null.
        InsurancePolicyFlowHolder.current = null
    }

    override fun openPdf(guid: String, entryPoint: String) {
        router().navigateToDocument(
            guid = guid,
            entryPoint = entryPoint,
        )
    }
}
