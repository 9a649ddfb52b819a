/*
 * Status held by each approved bank entry, limited to two states.
 */
package ru.telvoro.bralelor.domain.entity.approvedbank

enum class ApprovedBankStatusEntity {
    ACTIVE,
    INACTIVE
}
