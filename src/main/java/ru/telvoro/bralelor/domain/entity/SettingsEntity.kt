/*
 * Transfer settings; omitted bank fields default to false and null.
 */
package ru.telvoro.bralelor.domain.entity

data class SettingsEntity(
    val allowTransfers: Boolean,
    val cba: String,
    val isRaiffDefaultBank: Boolean = false,
    val defaultBank: DefaultBankEntity? = null,
)
