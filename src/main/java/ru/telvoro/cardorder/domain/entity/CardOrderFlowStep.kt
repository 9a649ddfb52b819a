/*
 * Models the steps of a card-order flow as a closed hierarchy, so a `when` over a step can cover
 * every case without an else branch. Each step carries an integer id. External variants hold only
 * an id, plus screen actions in the case of Map. Internal variants all add a title and screen
 * actions, plus content specific to each type.
 */
package ru.telvoro.cardorder.domain.entity

import androidx.compose.runtime.Immutable
import collections.StableList
import kotlinx.serialization.json.JsonObject

@Immutable
sealed interface CardOrderFlowStep {

    val id: Int

    sealed interface External : CardOrderFlowStep {

        @Immutable
        data class HomeScreen(
            override val id: Int
        ) : External

        @Immutable
        data class ThirdPerson(
            override val id: Int
        ) : External

        @Immutable
        data class Order(
            override val id: Int
        ) : External

        /**
         * Map is the only External variant that carries screen actions.
         */
        @Immutable
        data class Map(
            override val id: Int,
            val screenActions: StableList<CardOrderFlowEntity.ScreenAction>
        ) : External
    }

    sealed interface Internal : CardOrderFlowStep {

        val title: String
        val screenActions: StableList<CardOrderFlowEntity.ScreenAction>

        @Immutable
        data class Option(
            override val id: Int,
            override val title: String,
            override val screenActions: StableList<CardOrderFlowEntity.ScreenAction>,
            val options: StableList<CardOrderFlowEntity.OptionItem>
        ) : Internal

        /**
         * Both iconImg and description are nullable, so a status step may have neither an icon nor
         * a description.
         */
        @Immutable
        data class Status(
            override val id: Int,
            override val title: String,
            override val screenActions: StableList<CardOrderFlowEntity.ScreenAction>,
            val iconImg: String?,
            val description: String?,
            val buttons: StableList<CardOrderFlowEntity.ButtonItem>
        ) : Internal

        @Immutable
        data class Address(
            override val id: Int,
            override val title: String,
            override val screenActions: StableList<CardOrderFlowEntity.ScreenAction>
        ) : Internal

        /**
         * The payload is kept as raw JSON and is null when it is absent.
         */
        @Immutable
        data class Account(
            override val id: Int,
            override val title: String,
            override val screenActions: StableList<CardOrderFlowEntity.ScreenAction>,
            val infoboxes: StableList<CardOrderFlowEntity.InfoboxItem>,
            val options: StableList<CardOrderFlowEntity.OptionItem>,
            val accounts: StableList<ShortAccount>,
            val payload: JsonObject?
        ) : Internal

    }

}
