/*
 * Holds the offer id and, optionally, a selected account; it is serializable by both Kotlin and
 * Java.
 */
package ru.telvoro.galrodex.presentation.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangeAccountParams(
    val offerId: Int,
    val selectedAccount: CommissionAccountModel? = null,
) : java.io.Serializable
