/*
 * Serializable restriction kinds; OperationRestrictionEntity uses UNKNOWN as its default type.
 */
package ru.telvoro.mirelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public enum class OperationRestrictionType {
    CLIENT,
    COMPLIANCE,
    FRAUD,
    COLLECTION,
    RKL,
    UNKNOWN,
}
