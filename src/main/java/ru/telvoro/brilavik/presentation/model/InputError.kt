/*
 * Immutable field error whose text defaults to null, used as the amount error.
 */
package ru.telvoro.brilavik.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class InputError(val errorText: String? = null)
