/*
 * Widget kinds, each read from a lowerCamelCase serialized name, with Unknown as a catch-all that
 * has no SerialName and so serializes under its own name.
 */
package ru.telvoro.businessmodel.alrelio.entity.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class WidgetType {
    @SerialName("squircleCell")
    SquircleCell,
    @SerialName("simpleCell")
    SimpleCell,
    @SerialName("description")
    Description,
    @SerialName("table")
    Table,
    @SerialName("actionButton")
    ActionButton,
    @SerialName("topBarIcon")
    TopBarIcon,
    @SerialName("tipsCell")
    TipsCell,
    @SerialName("sectionHeader")
    SectionHeader,
    @SerialName("spacer")
    Spacer,
    @SerialName("banner")
    Banner,
    @SerialName("progressBar")
    ProgressBar,
    Unknown,
    ;

    companion object {
        // Case-insensitive lookup by name, falling back to Unknown
        operator fun invoke(value: String): WidgetType {
            return entries.find { it.name.lowercase() == value.lowercase() } ?: Unknown
        }
    }
}
