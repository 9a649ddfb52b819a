/*
 * Declares analytics hooks for the relatives policy screens: most take a
 * PrivilegeAnalyticsParamsModel, while entry point, policy id, URL and error message arrive as
 * plain strings.
 */
package ru.telvoro.insurancepolicy.infrastructure.relatives

import ru.telvoro.insurancepolicy.presentation.model.PrivilegeAnalyticsParamsModel

interface RelativesAnalyticsEventHandler {

    fun trackEntryPoint(entryPoint: String)

    fun trackPolicyFormOpened(model: PrivilegeAnalyticsParamsModel)

    fun trackReloadClick(model: PrivilegeAnalyticsParamsModel)

    fun trackReissueClick(model: PrivilegeAnalyticsParamsModel)
    fun trackDeletePolicy(model: PrivilegeAnalyticsParamsModel)

    fun trackRollbackDelete(model: PrivilegeAnalyticsParamsModel)

    fun trackRemovePolicyMessageShown(model: PrivilegeAnalyticsParamsModel)

    /**
     * The policy id is a String here, while interactor calls and view events use Long ids, so
     * callers convert before tracking.
     */
    fun trackPolicyId(policyId: String)
    fun trackPolicyUrl(policyUrl: String)

    fun trackPolicyError(model: PrivilegeAnalyticsParamsModel)
    fun trackErrorMessage(message: String)

    fun trackBackClick(model: PrivilegeAnalyticsParamsModel)

    fun trackCreatePolicyClick(model: PrivilegeAnalyticsParamsModel)

    fun trackScreenView(model: PrivilegeAnalyticsParamsModel)
}
