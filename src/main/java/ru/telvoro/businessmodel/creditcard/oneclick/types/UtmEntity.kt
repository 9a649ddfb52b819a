package ru.telvoro.businessmodel.creditcard.oneclick.types

import kotlinx.serialization.Serializable

/**
 * Where a one-click credit card application comes from: the campaign source (null when the user
 * came in directly), the client platform and the app version.
 */
@Serializable
data class UtmEntity(
    val source: String?,
    val platform: String,
    val appVersion: String?,
)
