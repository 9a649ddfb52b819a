/*
 * Models a serializable insurance record: a subtitle, a company GUID and two optional nested
 * policy blocks, all encoded together by kotlinx.serialization.
 */
package ru.telvoro.fenvero.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class VzrInsuranceEntity(
    val subtitle: String,
    val primaryPolicy: PrimaryPolicy?,
    val familyPolicies: FamilyPolicies?,
    val insuranceCompanyGuid: String
) {
    @Serializable
    data class PrimaryPolicy(
        val title: String,
        val icon: String,
        val subtitle: String,
        val documentUrl: String,
    )

    /**
     * Unlike PrimaryPolicy, its subtitle may be null and it carries no document URL.
     */
    @Serializable
    data class FamilyPolicies(
        val title: String,
        val icon: String,
        val subtitle: String?,
        val hasPolicies: Boolean
    )
}
