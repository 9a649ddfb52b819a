/*
 * Holds a title and description pair, serializable because both fields are strings.
 */
package ru.telvoro.zalvoria.presentation.model.taxstatus

import androidx.compose.runtime.Immutable

import java.io.Serializable

@Immutable
data class TaxStatusDependsContent(
    val title: String,
    val description: String,
) : Serializable
