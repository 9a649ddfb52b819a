/*
 * Declares conversion of a FamilyPoliciesEntity into an untyped list for presentation.
 */
package ru.telvoro.insurancepolicy.presentation.mapper

import ru.telvoro.insurancepolicy.domain.entity.FamilyPoliciesEntity

interface FamilyPoliciesMapper {
    fun mapPolicies(entity: FamilyPoliciesEntity): List<*>
}
