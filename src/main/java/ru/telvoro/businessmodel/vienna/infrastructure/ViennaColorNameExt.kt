/*
 * Resolves a color name's value to a Compose Color through the token map. The three accessors
 * differ only in what happens when the key is missing.
 */
package ru.telvoro.businessmodel.vienna.infrastructure

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.telvoro.businessmodel.vienna.ViennaColorName
import app.common.ui.buildColorTokenMap

@get:JvmName("getColor")
val ViennaColorName.color: Color?
    @Composable
    get() {
        return buildColorTokenMap()[value]
    }

@Composable
fun ViennaColorName.getColor(): Color {
    // getValue throws NoSuchElementException when the name has no token.
    return buildColorTokenMap().getValue(value)
}

@Composable
fun ViennaColorName.getColorOrDefault(defaultValue: Color): Color {
    return buildColorTokenMap()[value] ?: defaultValue
}
