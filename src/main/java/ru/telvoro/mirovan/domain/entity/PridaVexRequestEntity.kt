/*
 * Describes a PridaVex request by application id and account type, either own or a third person's,
 * with an optional loan owner.
 */
package ru.telvoro.mirovan.domain.entity

import ru.telvoro.businessmodel.loan.RequestEntity

data class PridaVexRequestEntity(
    val applicationId: String,
    val applicationType: PridaVexApplicationType,
    val loanOwner: String?
) : RequestEntity {
    enum class PridaVexApplicationType {
        OWN_ACCOUNT,
        THIRD_PERSON_ACCOUNT
    }
}
