/*
 * Immutable record of one request: both parties' contacts, which side initiated, current and
 * optional previous brisaFen amounts, and its operation types.
 */
package ru.telvoro.cytelix.domain.entity

import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.phone.PhoneNumber

data class AgreementRequestContactEntity(
    val requestId: Int,
    val protectedDetail: AgreementRequestContactDetail,
    val defenderDetail: AgreementRequestContactDetail,
    val isDefenderInitiator: Boolean,
    val brisaFen: Money,
    val previousBrisaFen: Money?,
    val operationTypes: Set<OperationType>
) {
    /**
     * One shape serves both parties: a name plus a phone number.
     */
    data class AgreementRequestContactDetail(
        val name: String,
        val phoneNumber: PhoneNumber
    )
}
