/*
 * Serializable response carrying the consent form URL string.
 */
package ru.telvoro.ixberix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ConsentFormEntity(val url: String)
