/*
 * Declares family-policy operations: suspending load, reissue and detail calls return untyped
 * results, while delete, rollback and both flow getters are plain calls.
 */
package ru.telvoro.insurancepolicy.domain.interactor

import app.flow.h2_2

interface FamilyPoliciesInteractor {
    suspend fun loadFamilyPolicies(): Any?

    suspend fun reissuePolicy(policyId: Long): Any?

    suspend fun getPolicyDetails(policyId: Long): Any?

    fun deletePolicy(policyId: Long)

    fun rollbackDeletePolicy()

    fun getPoliciesFlow(): h2_2<*>

    fun getDeletePolicyFlow(): h2_2<*>
}
