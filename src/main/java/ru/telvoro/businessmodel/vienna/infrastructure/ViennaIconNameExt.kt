/*
 * Maps an icon name's value to a drawable resource id through the registry's icon map. A missing
 * name falls back to the logo drawable or to null.
 */
package ru.telvoro.businessmodel.vienna.infrastructure

import androidx.annotation.DrawableRes
import app.elneto.IconMapRegistry
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.vienna.ViennaIconName

@DrawableRes
fun ViennaIconName.getDrawableRes(@DrawableRes defaultValue: Int = ViennaIconIds.vienna_icon_logo): Int {
    return IconMapRegistry.iconMap().getOrDefault(value, defaultValue)
}

@DrawableRes
fun ViennaIconName.getDrawableResOrNull(): Int? {
    return IconMapRegistry.iconMap()[value]
}
