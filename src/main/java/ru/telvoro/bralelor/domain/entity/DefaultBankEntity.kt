/*
 * Plain holder of a bank's id, name and a logo that may be null.
 */
package ru.telvoro.bralelor.domain.entity

data class DefaultBankEntity(
    val bankId: String,
    val name: String,
    val logo: BankLogoEntity?,
)
