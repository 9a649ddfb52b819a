/*
 * Holds a decoded predictive-button reply: suggested buttons, a cache lifetime in seconds and an
 * optional error detail.
 */
package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.button.SuggestButton

/**
 * Missing keys decode to zero, an empty list and null.
 */
@Serializable
class PredictiveButtonsResponse(
    @SerialName("cache_time_seconds") val expiresAfter: Long = 0,
    @SerialName("buttons") val buttons: List<SuggestButton> = emptyList(),
    @SerialName("detail") val details: ResponseDetails? = null,
)
