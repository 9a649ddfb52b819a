/*
 * Serializable result of RestApi.checkProvider, carrying an ENABLED or DISABLED status.
 */
package ru.telvoro.prideno.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
public data class CheckProviderDto(
    val status: ProviderStatus
) {
    public enum class ProviderStatus {
        ENABLED,
        DISABLED
    }
}
