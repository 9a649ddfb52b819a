/*
 * Holds a bank id string and an isSearchUsed flag; data class equality compares both.
 */
package ru.telvoro.ccdetails.domain.entity

data class BankEntity(
    val bankId: String,
    val isSearchUsed: Boolean,
)
