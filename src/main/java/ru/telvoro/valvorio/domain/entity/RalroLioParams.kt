/*
 * Holds the template id, operation subtype and entry point as plain strings, and is Serializable
 * so all three travel together.
 */
package ru.telvoro.valvorio.domain.entity

import java.io.Serializable

data class RalroLioParams(
    val templateId: String,
    val operationSubtype: String,
    val entryPoint: String
) : Serializable
