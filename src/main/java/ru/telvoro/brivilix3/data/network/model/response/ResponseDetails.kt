/*
 * Decodes an error detail whose error text is required, so a missing key fails decoding.
 */
package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.Serializable

@Serializable
class ResponseDetails(
    val error: String,
)
