/*
 * Serializable title and subtitle pair; both are required non-null strings.
 */
package ru.telvoro.a2d.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RecipientViewData(val title: String, val subtitle: String)
