/*
 * Request status plus optional text and details, defaulting to INITIAL with no text, serializable
 * by both kotlinx and Java.
 */
package ru.telvoro.ixtario.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class FormStatus(
    val requestStatus: RequestStatus = RequestStatus.INITIAL,
    val statusText: String? = null,
    val statusDetails: String? = null
) : java.io.Serializable
