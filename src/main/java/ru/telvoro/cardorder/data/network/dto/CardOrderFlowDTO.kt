/*
 * Describes a card-order flow decoded with kotlinx.serialization: a list of accounts plus a graph
 * of screens, entered at the screen whose id equals startScreenGoTo. Screens and their options
 * point onward through ScreenGoTo entries that pair a target screen id with an optional condition.
 * Conditions and payloads stay as raw JSON for later code to interpret.
 */
package ru.telvoro.cardorder.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * No field has a default value, so by default every key must appear in the JSON, including
 * nullable ones, which may carry an explicit null.
 */
@Serializable
data class CardOrderFlowDTO(
    val accounts: List<ShortAccountDTO>,
    val payload: JsonElement,
    val screens: List<Screen>,
    val startScreenGoTo: Int,
) {
    @Serializable
    data class Screen(
        val description: String?,
        val iconImg: String?,
        val id: Int,
        val infoboxes: List<Infobox>,
        val options: List<Option>,
        val screenGoTo: List<ScreenGoTo>,
        val title: String,
        val type: ScreenType,
        val payload: JsonObject?,
    ) {
        @Serializable
        data class Option(
            val description: String?,
            val iconImg: String?,
            val labels: List<Label>,
            val optionType: String,
            val payload: JsonElement,
            val screenGoTo: List<ScreenGoTo>,
            val title: String,
        ) {
            @Serializable
            data class Label(
                val description: String,
                val hasInvertColor: Boolean,
            )
        }

        @Serializable
        data class ScreenGoTo(
            val condition: JsonElement?,
            val screenId: Int,
        )

        @Serializable
        data class Infobox(
            val condition: JsonElement?,
            val description: String,
        )
    }

    /**
     * SerialName maps the upper-case wire strings to these constants, and by default an unlisted
     * string fails decoding.
     */
    @Serializable
    enum class ScreenType {
        @SerialName("OPTION")
        Option,
        @SerialName("ADDRESS")
        Address,
        @SerialName("ACCOUNT")
        Account,
        @SerialName("MAP")
        Map,
        @SerialName("ORDER")
        Order,
        @SerialName("THIRD_PERSON")
        ThirdPerson,
        @SerialName("STATUS")
        Status,
        @SerialName("HOME_SCREEN")
        HomeScreen
    }
}
