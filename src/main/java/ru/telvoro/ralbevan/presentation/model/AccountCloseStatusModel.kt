/*
 * Holds the account close-status description as one immutable string.
 */
package ru.telvoro.ralbevan.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class AccountCloseStatusModel(val description: String)
