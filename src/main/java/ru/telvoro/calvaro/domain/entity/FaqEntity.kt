/*
 * Holds an FAQ item's text, icon name and link string, serializable with kotlinx.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaIconName

@Serializable
data class FaqEntity(
    val text: String,
    val icon: ViennaIconName,
    val link: String
)
