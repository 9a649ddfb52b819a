/*
 * Declares data access for insurance policies: family, reissue and detail calls take a Long policy
 * id, while status, form, submission and removal take a String package id.
 */
package ru.telvoro.insurancepolicy.domain.repo

import ru.telvoro.insurancepolicy.domain.entity.CommonRequestEntity
import ru.telvoro.insurancepolicy.domain.entity.InsurancePersonalInfoEntity

/**
 * Every method suspends and returns Any?, so callers must cast results themselves.
 */
interface InsurancePolicyRepository {
    suspend fun loadFamilyPolicies(): Any?

    suspend fun reissuePolicy(policyId: Long): Any?

    suspend fun getPolicyDetails(policyId: Long): Any?

    suspend fun getPolicyStatus(packageId: String): Any?

    suspend fun savePersonalInfo(info: InsurancePersonalInfoEntity): Any?

    suspend fun requestPolicyCreation(): Any?

    suspend fun fetchPolicyForm(packageId: String): Any?

    suspend fun submitRequest(
        packageId: String,
        entity: CommonRequestEntity,
    ): Any?

    suspend fun requestPolicyRemoval(packageId: String): Any?
}
