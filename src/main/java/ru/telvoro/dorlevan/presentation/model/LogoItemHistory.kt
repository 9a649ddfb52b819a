/*
 * Models the logo on a history item as a sealed hierarchy: a web logo with a URL and a drawable
 * errorLogo, or a custom logo built from a drawable or from symbols.
 */
package ru.telvoro.dorlevan.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

sealed class LogoItemHistory {
    @get:StyleRes
    abstract val style: Int
    /**
     * Every variant supplies its own style resource and squircle background color, so callers can
     * read both without knowing the concrete type.
     */
    @get:ColorRes
    abstract val squircleBackgroundColor: Int

    data class WebLogoItemHistory(
        val logoUrl: String,
        override val style: Int,
        val errorLogo: CustomLogoItemHistory.DrawableLogoItemHistory,
        override val squircleBackgroundColor: Int
    ) : LogoItemHistory()

    /**
     * Both levels are sealed, so a when over LogoItemHistory is exhaustive with exactly three leaf
     * cases.
     */
    sealed class CustomLogoItemHistory : LogoItemHistory() {
        data class DrawableLogoItemHistory(
            override val style: Int,
            @DrawableRes val logo: Int,
            override val squircleBackgroundColor: Int
        ) : CustomLogoItemHistory()

        data class SymbolsLogoItemHistory(
            override val style: Int,
            val symbols: String,
            override val squircleBackgroundColor: Int
        ) : CustomLogoItemHistory()
    }
}
