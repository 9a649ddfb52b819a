/*
 * Holds a mortgage borrower's family details as a serializable value; every field has a default,
 * so missing input yields zero children or null.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MortgageBorrowerFamilyInfoEntity(
    val childrenNumber: Int = 0,
    val maritalStatusCode: MaritalStatus? = null,
    val marriageContract: MarriageContract? = null
) {
    /**
     * Without SerialName annotations, constants are serialized by name, so renaming one changes
     * the accepted text.
     */
    enum class MaritalStatus {
        SINGLE,
        DIVORCED,
        MARRIED
    }

    enum class MarriageContract {
        YES,
        NO,
        BEFORE_DEAL
    }
}
