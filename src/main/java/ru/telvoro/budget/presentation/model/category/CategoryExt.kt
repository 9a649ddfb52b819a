package ru.telvoro.budget.presentation.model.category

import androidx.compose.runtime.Composable
import app.common.ui.buildColorTokenMap
import icons.viennaIconMap
import app.resources8.ViennaIconIds
import theme.ColorTokens

/**
 * A null or unknown key falls back to the system default background token.
 */
@Composable
fun Category.backgroundColor(): Long =
    buildColorTokenMap()[backgroundColor]?.color
        ?: ColorTokens.systemDefaultBg

@Composable
fun Category.iconColor(): Long =
    buildColorTokenMap()[color]?.color
        ?: ColorTokens.defaultIconColor

/**
 * A null or unknown key falls back to the resolved background color, so it can end at the system
 * default background.
 */
@Composable
fun Category.progressBarColor(): Long =
    buildColorTokenMap()[progressBarColor]?.color
        ?: backgroundColor()

// Icon keys are looked up with dots in place of slashes; unknown icons fall back to "more".
@Composable
fun Category.viennaIcon(): Int {
    return icon?.replace("/", ".")?.let {
        viennaIconMap()[it]
    } ?: ViennaIconIds.vienna_icon_more_hor
}
