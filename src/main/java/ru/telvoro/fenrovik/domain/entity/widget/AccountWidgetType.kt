/*
 * Lists the account widget kinds with their serialized names, plus Unknown as the fallback.
 */
package ru.telvoro.fenrovik.domain.entity.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AccountWidgetType {

    @SerialName(value = "squircleCell")
    SquircleCell,

    @SerialName(value = "simpleCell")
    SimpleCell,

    @SerialName(value = "description")
    Description,

    @SerialName(value = "table")
    Table,

    @SerialName(value = "tip")
    Tip,

    @SerialName(value = "button")
    Button,

    Unknown;

    companion object {
        /**
         * Matches constant names ignoring case rather than SerialName values, so "squircleCell"
         * and "SQUIRCLECELL" both give SquircleCell, and any other text gives Unknown.
         */
        operator fun invoke(value: String): AccountWidgetType {
            return entries.firstOrNull {
                it.name.lowercase() == value.lowercase()
            } ?: Unknown
        }
    }
}
