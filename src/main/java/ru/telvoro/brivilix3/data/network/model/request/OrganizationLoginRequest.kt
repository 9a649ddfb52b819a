/*
 * Serializable request body that pairs a token with an organization id, which is written under the
 * name organization_id.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OrganizationLoginRequest(
    val token: String,
    @SerialName("organization_id") val organizationId: String
)
