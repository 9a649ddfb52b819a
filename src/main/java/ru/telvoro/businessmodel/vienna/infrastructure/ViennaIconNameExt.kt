package ru.telvoro.businessmodel.vienna.infrastructure

import androidx.annotation.DrawableRes
import icons.viennaIconMap
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.vienna.ViennaIconName

@DrawableRes
fun ViennaIconName.getDrawableRes(@DrawableRes defaultValue: Int = ViennaIconIds.vienna_icon_logo): Int {
    // Unknown names fall back to the logo icon.
    return viennaIconMap().getOrDefault(value, defaultValue)
}

@DrawableRes
fun ViennaIconName.getDrawableResOrNull(): Int? {
    // Null instead of the logo fallback for unknown names.
    return viennaIconMap()[value]
}
