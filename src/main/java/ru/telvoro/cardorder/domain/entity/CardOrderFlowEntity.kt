/*
 * Holds an immutable card-order flow: a starting screen id and JSON payload, the steps, short
 * accounts and a map from Int keys to Int arrays. Option and button items pair a JSON payload with
 * ScreenAction targets, each a screen id with an optional JSON condition.
 */
package ru.telvoro.cardorder.domain.entity

import androidx.compose.runtime.Immutable
import kotlinx.serialization.json.JsonElement

@Immutable
data class CardOrderFlowEntity internal constructor(
    val initialScreenId: Int,
    val initialPayload: JsonElement,
    val steps: List<CardOrderFlowStep>,
    val accounts: List<ShortAccount>,
    val graph: Map<Int, IntArray>
) {

    @Immutable
    data class OptionItem(
        val title: String,
        val description: String?,
        val labels: List<Label>,
        val payload: JsonElement,
        val screenAction: List<ScreenAction>
    ) {

        @Immutable
        data class Label(
            val title: String,
            val isActive: Boolean
        )
    }

    @Immutable
    data class ButtonItem(
        val title: String,
        val payload: JsonElement,
        val screenAction: List<ScreenAction>
    )

    @Immutable
    data class InfoboxItem(
        val description: String,
        val condition: JsonElement?
    )

    @Immutable
    data class ScreenAction(
        val screenId: Int,
        val condition: JsonElement? = null
    )
}
