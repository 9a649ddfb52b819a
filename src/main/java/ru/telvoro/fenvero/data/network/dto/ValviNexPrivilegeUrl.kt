/*
 * Serializable wrapper for one url string, returned by RestApi's premium-dms/switch endpoint.
 */
package ru.telvoro.fenvero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValviNexPrivilegeUrl(
    val url: String
)
