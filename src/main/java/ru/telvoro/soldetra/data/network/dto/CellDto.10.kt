package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.PrimaryButtonPosition

/**
 * CellSerializer, not the default polymorphic one, decides which subclass a payload decodes into.
 */
@Serializable(CellSerializer::class)
sealed class CellDto {
    abstract val type: String
    abstract val id: String

    /**
     * The type default matches the SerialName value.
     */
    @Serializable
    @SerialName("NavigationSteps")
    data class NavigationSteps(
        override val type: String = "NavigationSteps",
        override val id: String,
        val backgroundColor: String? = null,
        val centerButton: NavigationButton? = null,
        val leftButton: NavigationButton? = null,
        val rightButton: NavigationButton? = null,
        val primaryButton: PrimaryButtonPosition? = null,
    ) : CellDto(){
        /**
         * A button without action fails to decode; text may be absent.
         */
        @Serializable
        data class NavigationButton(
            val text: String? = null,
            val action: ActionDto,
        )
    }


}
