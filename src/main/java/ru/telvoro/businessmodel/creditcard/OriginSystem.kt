/*
 * Lists the origin system values, serialized under their constant names.
 */
package ru.telvoro.businessmodel.creditcard

import kotlinx.serialization.Serializable

@Serializable
enum class OriginSystem {
	CLMS_TS,
	CLMS_TX,
	UNDEFINED,
}
