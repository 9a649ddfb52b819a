/*
 * Wraps a nullable deal as a RequestEntity. Each deal has a number, an amount, an optional date
 * and a status that reuses MortgageRequestEntity.Code with Russian and English names.
 */
package ru.telvoro.mirovan.domain.entity

import java.math.BigDecimal

import ru.telvoro.businessmodel.loan.RequestEntity

data class DealRequestEntity(
    val deal: Deal?
) : RequestEntity {

    data class Deal(
        val dealNumber: String,
        val status: Status,
        val amount: BigDecimal,
        val dealDate: String?
    )

    data class Status(
        val code: MortgageRequestEntity.Code,
        val nameRu: String,
        val nameEn: String
    )
}
