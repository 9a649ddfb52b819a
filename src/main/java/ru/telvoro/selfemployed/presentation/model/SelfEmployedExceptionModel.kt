/*
 * Serializable error payload whose title is optional and defaults to null.
 */
package ru.telvoro.selfemployed.presentation.model

import kotlinx.serialization.Serializable

@Serializable
class SelfEmployedExceptionModel(val title: String? = null)
