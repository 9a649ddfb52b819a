/*
 * Pairs a bank identifier with whether search was used for it.
 */
package ru.telvoro.brimemex.domain.entity

data class BankEntity(
    val bankId: String,
    val isSearchUsed: Boolean,
)
