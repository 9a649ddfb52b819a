/*
 * Wraps a single required example URL string for serialization.
 */
package ru.telvoro.certificatecreatev2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class StatementExampleDto(val exampleUrl: String)
