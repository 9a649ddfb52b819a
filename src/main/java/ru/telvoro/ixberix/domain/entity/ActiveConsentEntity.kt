/*
 * Serializable response holding a single consent-active flag.
 */
package ru.telvoro.ixberix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ActiveConsentEntity(val isActive: Boolean)
