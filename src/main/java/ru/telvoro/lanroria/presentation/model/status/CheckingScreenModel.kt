/*
 * Parcelable status state holding a delay flag and an optional display comment; both default, so
 * it can be built with no arguments.
 */
package ru.telvoro.lanroria.presentation.model.status

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckingScreenModel(
    val withDelay: Boolean = false,
    val displayComment: String? = null
) : StatusScreenModel
