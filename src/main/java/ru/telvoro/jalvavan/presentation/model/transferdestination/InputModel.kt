/*
 * Snapshot of one destination input: its text, an error flag and an optional error message
 * resource.
 */
package ru.telvoro.jalvavan.presentation.model.transferdestination

import androidx.compose.runtime.Immutable

@Immutable
internal data class InputModel(
    val text: String = "",
    val isError: Boolean = false,
    val errorRes: Int? = null,
)
