/*
 * Pairs an application number with a borrower id, both non-null, for kotlinx serialization.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CreateLoanApplicationEntity(
    val appNumber: String,
    val borrowerId: String,
)
