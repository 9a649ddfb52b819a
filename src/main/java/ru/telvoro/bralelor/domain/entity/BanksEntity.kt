/*
 * Serializable wrapper that carries a list of BankEntity values as one object.
 */
package ru.telvoro.bralelor.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BanksEntity(
    val banks: List<BankEntity>,
)
