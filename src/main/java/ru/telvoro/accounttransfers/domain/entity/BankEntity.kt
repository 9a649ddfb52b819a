/*
 * Identifies a bank by id; isSearchUsed is false unless given.
 */
package ru.telvoro.accounttransfers.domain.entity

data class BankEntity(
    val bankId: String, val isSearchUsed: Boolean = false
)
