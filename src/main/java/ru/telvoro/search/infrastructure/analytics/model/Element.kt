/*
 * Declares a marker type serialized with ElementSerializer rather than a generated kotlinx
 * serializer.
 */
package ru.telvoro.search.infrastructure.analytics.model

import analytics.model.ElementSerializer

import kotlinx.serialization.Serializable

@Serializable(with = ElementSerializer::class)
interface Element
