/*
 * Models the outcome of a customer search as a closed set of cases: a match with phone number and
 * pam, a failure, or a conflict.
 */
package ru.telvoro.plchangeloanaccount.domain.entity

import kotlinx.serialization.Serializable

@Serializable
sealed interface SearchCustomerEntity {

    @Serializable
    data class Success(
        val phoneNumber: String,
        val pam: String,
    ) : SearchCustomerEntity

    /**
     * Only title is required; detail defaults to null and isLocked to false.
     */
    @Serializable
    data class Failure(
        val title: String,
        val detail: String? = null,
        val isLocked: Boolean = false,
    ) : SearchCustomerEntity

    data object Conflict : SearchCustomerEntity
}
