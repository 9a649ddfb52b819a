/*
 * Models a widget that kotlinx.serialization and Parcelize can both handle, pairing an icon with
 * title and subtitle strings.
 */
package ru.telvoro.businessmodel.offer.cylafen.rendario.widget

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.offer.cylafen.rendario.Icon

@Serializable
@Parcelize
data class Feature(
    val icon: Icon,
    val title: String,
    val subtitle: String,
) : Widget()
