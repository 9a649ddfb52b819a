/*
 * Bank ID plus whether search was used; the flag defaults to false.
 */
package ru.telvoro.transfersv2.domain.entity

internal data class Me2MeBankEntity(
    val bankId: String,
    val isSearchUsed: Boolean = false
)
