/*
 * Builds ViewModels for the policy details and claim screens as functions of CreationExtras, which
 * invoke ignores. Both subclasses set the insurance flag in InsurancePolicyHolder from isNewPolicy
 * before fetching the component. They then read required values from the Bundle and pass them to
 * the component. A missing or wrongly typed key throws IllegalArgumentException naming that key.
 */
package insurance.policy.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import insurance.resources.InsurancePolicyHolder
import ru.telvoro.insurancepolicy.di.InsurancePolicyComponent

internal sealed class PolicyViewModelInitializer(
    protected val isNewPolicy: Boolean,
    protected val arguments: Bundle,
) : (CreationExtras) -> ViewModel {

    class Details(isNewPolicy: Boolean, arguments: Bundle) : PolicyViewModelInitializer(
        isNewPolicy = isNewPolicy,
        arguments = arguments,
    ) {
        override fun invoke(initializer: CreationExtras): ViewModel {
            // The flag is set before getComponent, so the component is obtained after the holder
            // reflects isNewPolicy.
            InsurancePolicyHolder.setInsuranceEnabled(isNewPolicy)
            val component: InsurancePolicyComponent = InsurancePolicyHolder.getComponent()
            // entryPoint is read before policyId, so when both keys are missing the
            // entry_point_key error is the one thrown.
            return component.openPolicyDetails(
                entryPoint = arguments.get("entry_point_key") as? String
                    ?: throw IllegalArgumentException("No value found by key: entry_point_key. Check argument KEY and value type"),
                policyId = with(arguments) {
                    // For a new policy policy_id_key is never read and may be absent; otherwise it
                    // must be an Int, so a Long stored under the key fails the cast and throws.
                    when {
                        isNewPolicy -> null
                        else -> get("policy_id_key") as? Int
                            ?: throw IllegalArgumentException("No value found by key: policy_id_key. Check argument KEY and value type")
                    }
                },
                hasFamilyPolicies = arguments.get("has_family_policies_key") as? Boolean
                    ?: throw IllegalArgumentException("No value found by key: has_family_policies_key. Check argument KEY and value type"),
            )
        }
    }

    /**
     * Unlike Details, the claim form needs no has_family_policies_key.
     */
    class Claim(isNewPolicy: Boolean, arguments: Bundle) : PolicyViewModelInitializer(
        isNewPolicy = isNewPolicy,
        arguments = arguments,
    ) {
        override fun invoke(initializer: CreationExtras): ViewModel {
            InsurancePolicyHolder.setInsuranceEnabled(isNewPolicy)
            val component: InsurancePolicyComponent = InsurancePolicyHolder.getComponent()
            return component.openClaimForm(
                entryPoint = arguments.get("entry_point_key") as? String
                    ?: throw IllegalArgumentException("No value found by key: entry_point_key. Check argument KEY and value type"),
                policyId = with(arguments) {
                    when {
                        isNewPolicy -> null
                        else -> get("policy_id_key") as? Int
                            ?: throw IllegalArgumentException("No value found by key: policy_id_key. Check argument KEY and value type")
                    }
                }
            )
        }
    }
}
