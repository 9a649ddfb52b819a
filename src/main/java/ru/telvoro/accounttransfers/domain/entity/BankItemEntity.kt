/*
 * Describes a bank by id and English and Russian names; logoUrl may be null.
 */
package ru.telvoro.accounttransfers.domain.entity

data class BankItemEntity(
    val bankId: String, val nameEn: String, val nameRu: String, val logoUrl: String? = null
)
