/*
 * Groups a list of accounts under one title, compared by value.
 */
package ru.telvoro.cardless.domain.entity

data class DepositEntity(
    val title: String,
    val accounts: List<AccountEntity>
)
