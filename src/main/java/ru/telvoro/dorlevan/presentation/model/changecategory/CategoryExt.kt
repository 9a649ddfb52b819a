/*
 * Maps a category's stored color and icon keys to Compose colors and a drawable id, using theme
 * defaults when a key is null or unmatched.
 */
package ru.telvoro.dorlevan.presentation.model.changecategory

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import app.elneto.IconMapRegistry
import app.common.ui.buildColorTokenMap
import theme.ColorTokens
import vienna.R

@Composable
fun Category.backgroundColor(): Color {
    val colorMap = buildColorTokenMap()
    // Both a null key and a key absent from the map fall through to the default.
    val colorToken = backgroundColor?.let { colorMap[it] }
    return if (colorToken != null) {
        colorToken
    } else ColorTokens.defaultBackgroundColor()
}

@Composable
fun Category.iconColor(): Color {
    val colorMap = buildColorTokenMap()
    val colorToken = color?.let { colorMap[it] }
    return if (colorToken != null) {
        colorToken
    } else ColorTokens.defaultIconColor()
}

@Composable
fun Category.viennaIcon(): Int {
    val rawSvg = icon
    // Icon keys use dots where the icon path has slashes
    val path = rawSvg?.replace("/", ".")

    // Example: icon "a/b" is looked up as "a.b".
    return path?.let { safePath -> IconMapRegistry.icons()[safePath] } ?: R.drawable.vienna_icon_more_hor
}
