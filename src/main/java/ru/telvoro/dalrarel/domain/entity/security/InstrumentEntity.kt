/*
 * Declares a serializable sealed root type that has no members of its own.
 */
package ru.telvoro.dalrarel.domain.entity.security

import kotlinx.serialization.Serializable

@Serializable
sealed class InstrumentEntity
