package ru.telvoro.businessmodel.offer.cylafen.rendario.widget

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Мелкий текст по центру
 */
@Parcelize
@Serializable
data class TextSmallCentered(
    val text: String
) : Widget()
