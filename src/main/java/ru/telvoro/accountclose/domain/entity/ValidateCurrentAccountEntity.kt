/*
 * Serializable result of an account close check; closePossible must always be a Boolean, while
 * each other field may be null.
 */
package ru.telvoro.accountclose.domain.entity

import kotlinx.serialization.Serializable

@Serializable
public data class ValidateCurrentAccountEntity(
    val closePossible: Boolean,
    val hasBrokerageAccounts: Boolean?,
    val allowDelayedClosing: Boolean?,
    val hasValidBalance: Boolean?,
    val validatedCardInfoEntityList: List<ValidatedCardInfoToBlockEntity>?,
)
