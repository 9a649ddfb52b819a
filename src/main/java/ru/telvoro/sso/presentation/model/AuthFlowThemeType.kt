/*
 * Fixed visual presets for auth flow screens, each bundling system bar colour, an optional
 * background colour or drawable, a light flag and a status bar icon rule. All three presets share
 * the same transparent system bar colour and set isLight to true.
 */
package ru.telvoro.sso.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import app.resources13.DrawableResources
import app.resources8.ViennaColorIds

/**
 * The ColorRes and DrawableRes annotations let lint check that callers pass matching resource IDs.
 * A null background field means that preset supplies no value of that kind.
 */
enum class AuthFlowThemeType(
    @ColorRes val systemBarsColor: Int,
    @ColorRes val screenBackground: Int?,
    @DrawableRes val backgroundDrawable: Int?,
    val isLight: Boolean,
    val shouldReverseStatusBarIconOnTheme: Boolean
) {

    /**
     * This is the only preset that sets a solid screen background and reverses status bar icons.
     */
    LIGHT(
        systemBarsColor = ViennaColorIds.vienna_technical_transparent,
        screenBackground = ViennaColorIds.vienna_background_primary,
        backgroundDrawable = null,
        isLight = true,
        shouldReverseStatusBarIconOnTheme = true,
    ),
    /**
     * Uses the splash drawable instead of a background colour.
     */
    BRAND(
        systemBarsColor = ViennaColorIds.vienna_technical_transparent,
        screenBackground = null,
        backgroundDrawable = DrawableResources.ui_v2_bg_splash_screen,
        isLight = true,
        shouldReverseStatusBarIconOnTheme = false
    ),
    /**
     * Sets neither a background colour nor a drawable.
     */
    FULL(
        systemBarsColor = ViennaColorIds.vienna_technical_transparent,
        screenBackground = null,
        backgroundDrawable = null,
        isLight = true,
        shouldReverseStatusBarIconOnTheme = false
    ),
}
