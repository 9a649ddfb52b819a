/*
 * Models a button widget that kotlinx.serialization and Parcelize can both handle, carrying a
 * visual style, label text and an action.
 */
package ru.telvoro.businessmodel.offer.cylafen.rendario.widget

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.offer.cylafen.rendario.Action
import ru.telvoro.businessmodel.offer.cylafen.rendario.RendaRioActionSerializer

/**
 * The action field is encoded through RendaRioActionSerializer instead of the default serializer,
 * while style and text use standard encoding.
 */
@Serializable
@Parcelize
data class Button(
    val style: Style,
    val text: String,
    @Serializable(with = RendaRioActionSerializer::class)
    val action: Action
) : Widget() {

    /**
     * Under default kotlinx.serialization rules, these constants are encoded by their names.
     */
    enum class Style {
        Accent,
        Outline,
        Ghost
    }
}
