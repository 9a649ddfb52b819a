/*
 * Holds a background and a main color name as a kotlinx-serializable value.
 */
package ru.telvoro.calvaro.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.vienna.ViennaColorName

@Serializable
data class ColorsEntity(
    val backgroundColor: ViennaColorName,
    val mainColor: ViennaColorName
)
