/*
 * Maps the presentation-level BottomNavParams onto an internal tab type with one case per tab;
 * only Chat carries data.
 */
package ru.telvoro.bottomnavbar.domain.entity

import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams

internal sealed interface BottomNavBarTab {

    data object Main: BottomNavBarTab

    data object Payments: BottomNavBarTab

    data object History: BottomNavBarTab

    data object More: BottomNavBarTab

    data class Chat(
        val chatMessage: String
    ): BottomNavBarTab

    companion object {
        internal fun fromBottomNavParams(from: BottomNavParams): BottomNavBarTab {
            // The when has no else branch, so adding a BottomNavParams subtype breaks compilation
            // here until it is mapped; a null chatMessage becomes an empty string.
            return when(from) {
                is BottomNavParams.Chat -> Chat(from.chatMessage.orEmpty())
                is BottomNavParams.History -> History
                is BottomNavParams.Main -> Main
                is BottomNavParams.More -> More
                is BottomNavParams.Payments -> Payments
            }
        }
    }
}
