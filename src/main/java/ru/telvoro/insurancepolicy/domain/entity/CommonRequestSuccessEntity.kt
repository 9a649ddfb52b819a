/*
 * Serializable holder of four non-null strings: title, subtitle, button text and deeplink URL.
 */
package ru.telvoro.insurancepolicy.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CommonRequestSuccessEntity(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val deeplinkUrl: String,
)
