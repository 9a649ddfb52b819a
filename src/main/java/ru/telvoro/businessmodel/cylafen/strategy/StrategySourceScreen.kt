/*
 * Names the screen a strategy flow came from as a parcelable value holding a string key; fromValue
 * turns a key back into one of five fixed objects, or into Custom when no fixed key matches.
 */
package ru.telvoro.businessmodel.cylafen.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class StrategySourceScreen(val screen: String) : Parcelable {

    data object MainView : StrategySourceScreen(screen = "main_view")

    data object Portfolio : StrategySourceScreen(screen = "portfolio")

    data object NewStrategy : StrategySourceScreen(screen = "new_strategy")

    data object Deeplink : StrategySourceScreen(screen = "deeplink")

    data object NotificationCenter : StrategySourceScreen(screen = "notification_center")

    data class Custom(val customScreen: String) : StrategySourceScreen(screen = customScreen)

    companion object {
        private val values = listOfNotNull(MainView, Portfolio, NewStrategy, Deeplink, NotificationCenter)

        fun fromValue(source: String?): StrategySourceScreen {
            val data = values.find { it.screen == source }
            // An unknown key such as "feed" becomes Custom("feed"), and a null key becomes Custom
            // with an empty key.
            return data ?: Custom(customScreen = source.orEmpty())
        }
    }
}
