/*
 * Requisite refresh payload; value defaults to empty, and extra defaults to null.
 */
package ru.telvoro.jalnorix.domain.entity

data class RefreshRequisitesEntity(
    val value: String = "",
    val extra: String? = null,
)
