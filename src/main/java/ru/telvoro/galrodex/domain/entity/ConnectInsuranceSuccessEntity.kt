/*
 * Serializable set of four required strings: title, subtitle, button label and deeplink URL.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ConnectInsuranceSuccessEntity(
	val title: String,
	val subtitle: String,
	val buttonText: String,
	val deeplinkUrl: String
)
