/*
 * Describes one account by its number, title and balance, all kept as strings and serializable by
 * both Kotlin and Java.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class CommissionAccountModel(
    val number: String,
    val title: String,
    val balance: String,
) : java.io.Serializable
