/*
 * Serializable wrapper that holds a list of bank entities as one object.
 */
package ru.telvoro.a2a.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BanksEntity(
    val banks: List<BankEntity>
)
