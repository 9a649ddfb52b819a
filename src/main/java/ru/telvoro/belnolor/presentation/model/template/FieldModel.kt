/*
 * Pairs a form field's value with an optional error text that defaults to null.
 */
package ru.telvoro.belnolor.presentation.model.template

import androidx.compose.runtime.Immutable

@Immutable
data class FieldModel<T>(val value: T, val error: String? = null)
