/*
 * Tip widget statuses that serialize as the lowercase names given by their SerialName annotations,
 * for example Warning as "warning".
 */
package ru.telvoro.businessmodel.alrelio.entity.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TipsWidgetStatusEntity {
    @SerialName("negative")
    Negative,
    @SerialName("neutral")
    Neutral,
    @SerialName("positive")
    Positive,
    @SerialName("warning")
    Warning,
}
