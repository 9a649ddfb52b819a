/*
 * Suspend promo details load, parameterised by an mc2Enabled flag and a request flow.
 */
package ru.telvoro.sybeza.domain.repo

import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity

interface MortgagePromoDetailsRepository {

    suspend fun loadPromoDetails(mc2Enabled: Boolean, flow: MortgageRequestEntity.FlowEntity): Any?

}
