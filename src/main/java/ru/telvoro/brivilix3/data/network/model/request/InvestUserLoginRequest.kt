/*
 * Serializable request body that pairs a token with an analytics id, which is written under the
 * name analytics_id.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InvestUserLoginRequest(
    val token: String,
    @SerialName("analytics_id") val analyticsId: String
)
